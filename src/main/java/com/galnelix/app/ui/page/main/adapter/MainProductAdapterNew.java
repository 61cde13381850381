/*
 * Drives a home-page RecyclerView whose PageItemBean rows are dispatched by type to many holder
 * classes, with itemData, extraData or list cast to what each holder binds. It also keeps a
 * reference to the most recently bound video row and drives that row's player through Jzvd as the
 * host reports the visible item range. pauseOutOfRangeVideo and updateVisibleRange record
 * firstVisible and lastVisible, and seekVideo acts only inside that recorded range, so a range
 * call has to come first. Several holder kinds are made full span under a staggered grid, and
 * binding a module-list row records its position for getModuleListPosition.
 */
package com.galnelix.app.ui.page.main.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.jzvd.Jzvd;

import com.kunminx.architecture.ui.page.ModuleItemBean;
import com.kunminx.architecture.ui.page.PageItemBean;
import com.galnelix.app.data.bean.MainActionBean;
import com.galnelix.app.data.bean.MainCitySubsidyBean;
import com.galnelix.app.data.bean.MainDataBannerBean;
import com.galnelix.app.data.bean.MainDataModelBean;
import com.galnelix.app.data.bean.ProductItemBean;
import com.galnelix.app.data.bean.ShortVideoItemBean;
import com.galnelix.app.widget.recyclerview.RecyclerViewItemClickListener;

import java.util.List;

import banner.BannerClickListener;
import banner.ItemClickListener;

public class MainProductAdapterNew extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<PageItemBean> items;
    public BannerClickListener bannerListener;
    /**
     * The video holder bound most recently; binding another video row replaces it, so the playback
     * methods control one player at a time.
     */
    public MainProductVideoHolder videoHolder;
    public RecyclerViewItemClickListener itemClickListener;
    /**
     * Position of the last bound module-list row; stays 0 until one binds.
     */
    public int moduleListPosition;
    /**
     * Last range reported by the host; both start at 0, so before any report only position 0
     * counts as visible to seekVideo.
     */
    public int firstVisible;
    public int lastVisible;
    public ItemClickListener clickListener;

    /**
     * Handed to procurement rows on each bind, so a change shows only when those rows are next
     * bound.
     */
    public boolean procureFlag;
    public boolean refreshing;
    public String governmentSubsidyUrl;

    public static int viewTypeBanner = 1;
    public static int viewTypeHeadLine = 2;
    public static int viewTypeCoupon = 3;
    public static int viewTypeProduct = 4;
    public static int viewTypeAction = 5;
    public static int viewTypeCitySubsidy = 6;
    public static int viewTypeAd = 7;
    public static int viewTypeReceive = 8;
    public static int viewTypeImg = 9;
    public static int viewTypeVideo = 10;
    public static int viewTypeAdImg = 11;
    public static int viewTypeSpecialtySubcure = 12;
    public static int viewTypeProcure = 13;
    public static int viewTypeNewestProduct = 14;
    public static int viewTypeRecommCategory = 15;
    public static int viewTypeProductActivity = 16;
    public static int viewTypeModuleNew = 17;
    // Rows of MainItemData (refresh clouds, best product): no holder binds them yet.
    public static int viewTypeRefreshClouds = 18;
    public static int viewTypeBestProduct = 19;
    // The school home page's rows: rush buy, cheap food, and its category tab row (drawn by the
    // page's own sticky bar, so no holder binds it here).
    public static int viewTypeSchoolRushBuy = 20;
    public static int viewTypeSchoolCheap = 21;
    public static int viewTypeCategory = 22;
    /**
     * Left at Java's default of 0, so rows whose type is 0 get the module-list holder; as a static
     * field it is shared by every adapter instance.
     */
    public static int viewTypeModuleList;


    public MainProductAdapterNew(Context context, RecyclerViewItemClickListener clickListener) {
        super();
        this.context = context;
        this.itemClickListener = clickListener;
    }

    /**
     * Forwards the playback time to the video row's view count, but only when a video row is bound
     * at a position other than 0 and has a view-count text.
     */
    public void playVideo(int currentTime) {
        if(videoHolder!=null && videoHolder.position!=0 && videoHolder.viewCountText!=null) {
            videoHolder.updateViewCount(currentTime);
        }
    }

    /**
     * Returns -1 when no video row has been bound yet.
     */
    public int getVideoPosition(){
        if(videoHolder!=null) {
            return videoHolder.position;
        }
        return -1;
    }

    public List<PageItemBean> getItems() {
        return items;
    }

    public int getModuleListPosition() {
        return moduleListPosition;
    }

    /**
     * Returns -1 both when no video row is bound and when the bound row's videoId is 0.
     */
    public int getVideoIndex(){
        if(videoHolder!=null && videoHolder.videoId!=0) {
            return videoHolder.videoId;
        }
        return -1;
    }

    /**
     * Records the range, then pauses only if the video row lies outside it and its player is in
     * state 5: a video at position 7 with range 0..5 has 7 > 5 and is paused. Exceptions from the
     * pause are swallowed.
     */
    public void pauseOutOfRangeVideo(int firstItem, int lastItem) {
        this.firstVisible = firstItem;
        this.lastVisible = lastItem;
        if(videoHolder!=null && (videoHolder.position>lastItem || videoHolder.position<firstItem) && videoHolder.player.state == 5) {
            try {
                Jzvd.goOnPlayOnPause();
            }catch (Exception e){}
        }

    }
    /**
     * Inside the range, a player not in state 5 starts via startVideo, and one in state 5 resumes
     * through Jzvd. Outside the range, a player in state 5 is paused as in pauseOutOfRangeVideo.
     */
    public void updateVisibleRange(int firstItem, int lastItem) {
        this.firstVisible = firstItem;
        this.lastVisible = lastItem;
        // firstVisible was just set to firstItem, so both bounds are the new range.
        if(videoHolder!=null && videoHolder.position<=lastItem && videoHolder.position>=firstVisible) {
            if(videoHolder.player.state != 5) {
                videoHolder.player.startVideo();
            } else {
                if(videoHolder.player.state != 6) {
                    Jzvd.goOnPlayOnResume();
                }
            }
        } else if(videoHolder!=null && (videoHolder.position>lastItem || videoHolder.position<firstItem) && videoHolder.player.state == 5) {
            try {
                Jzvd.goOnPlayOnPause();
            }catch (Exception e){}
        }
    }

    @Override
    public int getItemCount() {
        return items!=null? items.size():0;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).type;
    }

    /**
     * Acts only on a video row with a player inside the last recorded range, and a time of 0 skips
     * the seek. Not in state 5: seekToValue, then startVideo. In state 5: seekToAction, then
     * resume through Jzvd.
     */
    public void seekVideo(long videoTime) {
        if(videoHolder!=null && videoHolder.player!=null && videoHolder.position<=lastVisible && videoHolder.position>=firstVisible) {
            if(videoHolder.player.state != 5) {
                if(videoTime != 0) {
                    videoHolder.player.seekToValue(videoTime);
                }
                videoHolder.player.startVideo();
            } else {
                if(videoHolder.player.state != 6) {
                    if(videoTime != 0) {
                        videoHolder.player.seekToAction(videoTime);
                    }
                    Jzvd.goOnPlayOnResume();
                }
            }
        }
    }

    public void setClickListener(ItemClickListener listener) {
        this.clickListener = listener;
    }

    public void setProcureFlag(boolean procureFlag) {
        this.procureFlag = procureFlag;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    public void setGovernmentSubsidyUrl(String governmentSubsidyUrl) {
        this.governmentSubsidyUrl = governmentSubsidyUrl;
    }

    public void setBannerListener(BannerClickListener listener) {
        bannerListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Returns early on RecyclerView's NO_POSITION value of -1 so items.get is never called
        // with it.
        if(position == -1) {
            return;
        }
        if (getItemViewType(position) == viewTypeBanner) {
            ((MainBannerHolder)holder).bind(position, (MainBannerHolder.BannerData) items.get(position).itemData, bannerListener);
        } else if (getItemViewType(position) == viewTypeHeadLine) {
            ((MainHeadLineHolder)holder).bind(position, (MainHeadLineHolder.HeadLineData) items.get(position).itemData);
        } else if (getItemViewType(position) == viewTypeCoupon) {
            ((MainCouponHolder)holder).bind(position, (MainCouponHolder.CouponData) items.get(position).itemData);
        } else if (getItemViewType(position) == viewTypeProduct) {
            ((MainProductHolder)holder).bindData(position, (ProductItemBean) items.get(position).itemData);
        } else if (getItemViewType(position) == viewTypeAction) {
            ((MainActionHolder)holder).bind(position, (MainActionBean) items.get(position).itemData);
        } else if (getItemViewType(position) == viewTypeCitySubsidy) {
            ((MainCitySubsidyHolder)holder).bind(position , (MainCitySubsidyBean) items.get(position).itemData);
        }  else if (getItemViewType(position) == viewTypeAd) {
            ((MainADHolder)holder).bind(position , (Integer) items.get(position).itemData, (String) items.get(position).extraData);
        } else if (getItemViewType(position) == viewTypeModuleList) {
            MainModuleListHolder imgHolder = (MainModuleListHolder)holder;
            // Recorded on every bind, so after scrolling this holds the module-list row bound
            // last.
            moduleListPosition = position;
            imgHolder.bind(position , items.get(position).list, itemClickListener);
            
        } else if (getItemViewType(position) == viewTypeReceive) {
            MainReceiveHolder receiveHolder = (MainReceiveHolder)holder;
            // Receives the whole PageItemBean rather than only its itemData.
            receiveHolder.bindData(position , items.get(position), clickListener);

        } else if (getItemViewType(position) == viewTypeImg) {
            MainImgHolder imgHolder = (MainImgHolder)holder;
            // Passes an empty string as the holder's third argument.
            imgHolder.bind(position , (ModuleItemBean) items.get(position).itemData, "", clickListener);
        }else if (getItemViewType(position) == viewTypeVideo) {
            // Each video bind replaces the tracked holder, so the playback methods above act on
            // the video row bound last.
            videoHolder = (MainProductVideoHolder)holder;
            videoHolder.bindData(position , (ShortVideoItemBean) items.get(position).itemData);
        }
        else if (getItemViewType(position) == viewTypeAdImg) {
            MainAdImgHolder adImgHolder = (MainAdImgHolder)holder;
            adImgHolder.bind(position , (MainDataBannerBean) items.get(position).itemData, clickListener);
        } else if (getItemViewType(position) == viewTypeSpecialtySubcure) {
            MainSpecialtySubcureHolder specialtySubcureHolder = (MainSpecialtySubcureHolder)holder;
            // Both itemData and extraData hold a MainDataModelBean. Here and in the branches
            // below, context is cast to Activity, so the adapter must be built with an Activity.
            specialtySubcureHolder.bind(position , (MainDataModelBean) items.get(position).itemData, (MainDataModelBean) items.get(position).extraData, (Activity)context, clickListener);
        } else if (getItemViewType(position) == viewTypeProcure) {
            MainProcureHolder procureHolder = (MainProcureHolder)holder;
            procureHolder.bind(position , (MainDataModelBean) items.get(position).itemData, (Activity)context, procureFlag, clickListener);
        } else if (getItemViewType(position) == viewTypeNewestProduct) {
            MainNewestProductHolder newestProductHolder = (MainNewestProductHolder)holder;
            newestProductHolder.bind(position , (MainDataModelBean) items.get(position).itemData, (Activity)context, clickListener);
        }  else if (getItemViewType(position) == viewTypeRecommCategory) {
            MainRecommCategoryHolder recommCategoryHolder = (MainRecommCategoryHolder)holder;

            // itemData is passed as a raw List, leaving its element type to the holder.
            recommCategoryHolder.bindData(position , (List) items.get(position).itemData, (Activity)context);

        } else if (getItemViewType(position) == viewTypeProductActivity) {
            MainProductActivityHolder mainProductActivityHolder = (MainProductActivityHolder)holder;

            mainProductActivityHolder.bindData(position , (MainDataModelBean) items.get(position).itemData, (Activity)context, clickListener );

        }else if (getItemViewType(position) == viewTypeModuleNew) {
            MainModuleHolderNew mainModuleHolder = (MainModuleHolderNew)holder;

            // Reads the row's list field rather than itemData, as module-list rows do.
            mainModuleHolder.bind(position , items.get(position).list, (Activity)context, clickListener );

        } else if (getItemViewType(position) == viewTypeSchoolRushBuy) {
            ((MainSchoolRushBuyHolder)holder).bind(position , (MainDataModelBean) items.get(position).itemData, (Activity)context, clickListener);
        } else if (getItemViewType(position) == viewTypeSchoolCheap) {
            ((MainSchoolCheapHolder)holder).bind(position , (MainDataModelBean) items.get(position).itemData, (Activity)context, clickListener);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if(viewType == viewTypeBanner) {
            return new MainBannerHolder(parent);
        } else if(viewType == viewTypeHeadLine) {
            return new MainHeadLineHolder(parent);
        } else if(viewType == viewTypeCoupon) {
            return new MainCouponHolder(parent);
        } else if(viewType == viewTypeProduct) {
            return new MainProductHolder(parent);
        } else if(viewType == viewTypeAction) {
            return new MainActionHolder(parent);
        } else if(viewType == viewTypeCitySubsidy) {
            return new MainCitySubsidyHolder(parent);
        } else if(viewType == viewTypeAd) {
            return new MainADHolder(parent);
        } else if(viewType == viewTypeModuleList) {
            return new MainModuleListHolder(parent);
        }
        else if(viewType == viewTypeReceive) {
            return new MainReceiveHolder(parent);
        }
        else if(viewType == viewTypeImg) {
            return new MainImgHolder(parent);
        }
        else if(viewType == viewTypeVideo) {
            return new MainProductVideoHolder(parent);
        }
        else if(viewType == viewTypeAdImg) {
            return new MainAdImgHolder(parent);
        }
        else if(viewType == viewTypeSpecialtySubcure) {
            return new MainSpecialtySubcureHolder(parent);
        }
        else if(viewType == viewTypeProcure) {
            return new MainProcureHolder(parent);
        }
        else if(viewType == viewTypeNewestProduct) {
            return new MainNewestProductHolder(parent);
        }
        else if(viewType == viewTypeRecommCategory) {
            return new MainRecommCategoryHolder(parent);
        }
        else if(viewType == viewTypeProductActivity) {
            return new MainProductActivityHolder(parent);
        }
        else if(viewType == viewTypeModuleNew) {
            return new MainModuleHolderNew(parent);
        }
        else if(viewType == viewTypeSchoolRushBuy) {
            return new MainSchoolRushBuyHolder(parent);
        }
        else if(viewType == viewTypeSchoolCheap) {
            return new MainSchoolCheapHolder(parent);
        }
        else {
            // Any other type, including the refresh-clouds, best-product and category rows, gets a
            // menu holder, which onBindViewHolder never binds.
            return new MainMenuHolder(parent);
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        // These row kinds span every column of a staggered grid while other rows take one column;
        // under another layout manager the params are not staggered ones and nothing changes.
        if(holder instanceof MainModuleListHolder ||
                holder instanceof MainAdImgHolder ||
                holder instanceof MainSpecialtySubcureHolder ||
                holder instanceof MainNewestProductHolder ||
                holder instanceof MainRecommCategoryHolder ||
                holder instanceof MainModuleHolderNew) {
            ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
            if(layoutParams instanceof StaggeredGridLayoutManager.LayoutParams){
                ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(true);
            }
        }
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    public void setData(List<PageItemBean> items) {
        // Keeps the caller's list by reference, the same list getItems returns, and rebinds every
        // row.
        this.items = items;
        notifyDataSetChanged();
    }
}
