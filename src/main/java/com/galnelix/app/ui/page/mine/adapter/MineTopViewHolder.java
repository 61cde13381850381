/*
 * Renders the header card at the top of the "mine" list and sends taps on it to a host-supplied
 * MineTopListener. bind stores the aggregated PolymerizeBean and the listener, then updateViews
 * refreshes every widget. If aggregated data is present, it fills in the profile, the four
 * order-count badges, one highlighted order card with an optional payment countdown, and an
 * avatar-review cover. Without it, the card falls back to the cached user info, or resets to a
 * logged-out state. Membership badges always come last, from YunCaiMemberStore. The holder
 * registers itself as the binding presenter, so layout clicks arrive in onClick, which maps each
 * view id to one listener call.
 */
package com.galnelix.app.ui.page.mine.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.architecture.data.config.keyvalue.KeyValueSerializable;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.MemberInfoBean;
import com.galnelix.app.data.bean.PolymerizeBean;
import com.galnelix.app.data.bean.UserInfoNew;
import com.galnelix.app.data.config.Configs;
import com.galnelix.app.databinding.ItemMineTopBinding;
import com.galnelix.app.ui.yunvip.store.YunCaiMemberStore;
import com.galnelix.app.utils.ImageLoader2;
import com.galnelix.app.utils.CommonUtils;

public class MineTopViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    /**
     * Static, so one value is shared by every holder; a new count only appears when some holder
     * next runs updateViews.
     */
    public static int unreadMsgCount = 0;  //未读消息
    /**
     * Set by bind; while it is null, onClick ignores every tap.
     */
    public MineTopListener listener;
    /**
     * A null value makes updateViews take the fallback path that uses cached user info or the
     * logged-out state.
     */
    public PolymerizeBean polymerizeBean;
    public ItemMineTopBinding binding;

    public MineTopViewHolder(@NonNull ViewGroup parent) {
        // Inflates with attachToRoot false because RecyclerView attaches the item view itself.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mine_top, parent, false));
        binding = ItemMineTopBinding.bind(itemView);
    }

    public final void updateViews() {
        // Caps the badge text at "99+", so 150 shows "99+" and 42 shows "42".
        if (unreadMsgCount > 99) {
            binding.tvMsgNum.setText("99+");
        } else {
            binding.tvMsgNum.setText(unreadMsgCount + "");
        }

        // A count of 0 or less hides the badge entirely.
        if (unreadMsgCount > 0) {
            binding.tvMsgNum.setVisibility(View.VISIBLE);
        } else {
            binding.tvMsgNum.setVisibility(View.GONE);
        }

        // With no aggregated data, the profile comes from the persisted UserInfoNew if it exists.
        if (polymerizeBean == null) {
            //没登陆时，是否还需要展示用户信息？
            KeyValueSerializable<UserInfoNew> userInfoNew = Configs.userInfoNew;
            if (userInfoNew != null && userInfoNew.get() != null) {
                String avatar = userInfoNew.get().getAvatar();
                String nickName = userInfoNew.get().getNickName();
                String phone = userInfoNew.get().getPhone();
                ImageLoader2.loadWithPlaceholder(binding.ivAvatar, avatar, R.mipmap.ic_default_logo);
                binding.tvUsername.setText(shortenNickname(nickName));
                binding.tvPhone.setVisibility(View.VISIBLE);
                // The phone number is shown with its middle part masked.
                binding.tvPhone.setText(CommonUtils.maskPhoneMiddle(phone));
            } else {
                // Resets only when logged out; if logged in with no cached info, every widget
                // keeps what it last showed.
                if (!Configs.isLogin.get()) {
                    ImageLoader2.loadResource(binding.ivAvatar, R.mipmap.ic_default_logo);
                    binding.tvUsername.setText("点击登录");
                    binding.tvPhone.setVisibility(View.GONE);
                    // Hides the message badge even if unreadMsgCount set it visible above.
                    binding.tvMsgNum.setVisibility(View.GONE);
                    binding.tvPaymentNum.setVisibility(View.GONE);
                    binding.tvShipNum.setVisibility(View.GONE);
                    binding.tvReceiptNum.setVisibility(View.GONE);
                    binding.tvEvaluateNum.setVisibility(View.GONE);
                    // Stops the countdown before its card is hidden, so no timer keeps running
                    // behind a gone view.
                    binding.countTimerView.stopCountDown();
                    binding.clOrderResponse.setVisibility(View.GONE);
                }
            }
        } else {
            ImageLoader2.loadWithPlaceholder(binding.ivAvatar, polymerizeBean.getAvatar(), R.mipmap.ic_default_logo);
            binding.tvUsername.setText(shortenNickname(polymerizeBean.getNickname()));
            binding.tvPhone.setVisibility(View.VISIBLE);
            binding.tvPhone.setText(CommonUtils.maskPhoneMiddle(polymerizeBean.getPhone()));

            // Each of the four order counters follows the same rule as the message badge: over 99
            // shows "99+", and 0 or less hides the badge.
            if (polymerizeBean.getAwaitPayCount() > 99) {
                binding.tvPaymentNum.setText("99+");
            } else {
                binding.tvPaymentNum.setText(polymerizeBean.getAwaitPayCount() + "");
            }
            if (polymerizeBean.getAwaitPayCount() > 0) {
                binding.tvPaymentNum.setVisibility(View.VISIBLE);
            } else {
                binding.tvPaymentNum.setVisibility(View.GONE);
            }

            if (polymerizeBean.getAwaitShippedCount() > 99) {
                binding.tvShipNum.setText("99+");
            } else {
                binding.tvShipNum.setText(polymerizeBean.getAwaitShippedCount() + "");
            }
            if (polymerizeBean.getAwaitShippedCount() > 0) {
                binding.tvShipNum.setVisibility(View.VISIBLE);
            } else {
                binding.tvShipNum.setVisibility(View.GONE);
            }

            if (polymerizeBean.getReceiptCount() > 99) {
                binding.tvReceiptNum.setText("99+");
            } else {
                binding.tvReceiptNum.setText(polymerizeBean.getReceiptCount() + "");
            }
            if (polymerizeBean.getReceiptCount() > 0) {
                binding.tvReceiptNum.setVisibility(View.VISIBLE);
            } else {
                binding.tvReceiptNum.setVisibility(View.GONE);
            }

            if (polymerizeBean.getAwaitReplyCount() > 99) {
                binding.tvEvaluateNum.setText("99+");
            } else {
                binding.tvEvaluateNum.setText(polymerizeBean.getAwaitReplyCount() + "");
            }
            if (polymerizeBean.getAwaitReplyCount() > 0) {
                binding.tvEvaluateNum.setVisibility(View.VISIBLE);
            } else {
                binding.tvEvaluateNum.setVisibility(View.GONE);
            }

            PolymerizeBean.CenterOneOrderResponseBean centerOneOrderResponse = polymerizeBean.getCenterOneOrderResponse();
            if (centerOneOrderResponse != null) {
                // Stops any earlier countdown first, so rebinding the holder never leaves two
                // timers or a stale one running.
                binding.countTimerView.stopCountDown();
                int restTime = centerOneOrderResponse.getRestTime();
                // The countdown runs only for status 0 with time left. restTime is in seconds, and
                // multiplying by a long literal yields milliseconds without int overflow: 90
                // becomes 90000.
                if (centerOneOrderResponse.getOrderStatus() == 0 && restTime > 0) {
                    binding.countTimerView.setVisibility(View.VISIBLE);
                    binding.countTimerView.startCountDown(restTime * 1000l);
                } else {
                    binding.countTimerView.setVisibility(View.GONE);
                }
                binding.clOrderResponse.setVisibility(View.VISIBLE);
                ImageLoader2.load(binding.ivProduct, centerOneOrderResponse.getProImage());
                binding.tvOrderStatus.setText(centerOneOrderResponse.getOrderStatusStr());
                binding.tvOrderTip.setText(centerOneOrderResponse.getOrderInfo());
                // Status 0 gets the pay action; any other status gets the comment action.
                if (centerOneOrderResponse.getOrderStatus() == 0) {
                    //待付款
                    binding.tvOrderAction.setText(R.string.to_pay);
                } else {
                    binding.tvOrderAction.setText(R.string.to_comment);
                }

            } else {
                binding.countTimerView.stopCountDown();
                binding.clOrderResponse.setVisibility(View.GONE);
            }

            //头像待审核
            if (polymerizeBean.isAvatarAudit()) {
                binding.vStateCover.setVisibility(View.VISIBLE);
                String avatarCover = polymerizeBean.getAvatarCover();
                ImageLoader2.loadCover(binding.vStateCover, avatarCover);
            } else {
                // INVISIBLE rather than GONE keeps the cover's layout space, so the avatar area
                // does not shift.
                binding.vStateCover.setVisibility(View.INVISIBLE);
            }
        }
        //会员
        MemberInfoBean memberInfoBean = YunCaiMemberStore.get();
        if (memberInfoBean != null && memberInfoBean.isVip()) {
            // For yunCaiType 1 or 2 the VIP image is hidden even though its "yes" image is still
            // set below.
            if (memberInfoBean.getYunCaiType() == 1 || memberInfoBean.getYunCaiType() == 2) {
                binding.ivMineVip.setVisibility(View.GONE);
            } else {
                binding.ivMineVip.setVisibility(View.VISIBLE);
            }
            binding.ivMineVip.setImageResource(R.mipmap.mine_vip_yes);
            binding.ivVipText.setImageResource(R.mipmap.icon_mine_vip);
            binding.ivVipIcon.setVisibility(View.VISIBLE);
        } else {
            // No member info or a non-VIP member both show the "no VIP" images.
            binding.ivMineVip.setVisibility(View.VISIBLE);
            binding.ivMineVip.setImageResource(R.mipmap.mine_vip_no);
            binding.ivVipText.setImageResource(R.mipmap.icon_no_vip_text);
            binding.ivVipIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Fields must be assigned before updateViews, which reads them; setPresenter then routes
     * layout clicks to onClick.
     */
    public void bind(int position, PolymerizeBean polymerizeBean, MineTopListener listener) {
        this.listener = listener;
        this.polymerizeBean = polymerizeBean;
        updateViews();
        binding.setPresenter(this);
    }

    /**
     * Truncates by character count, with a tighter limit when the name contains Chinese. A
     * 12-character Chinese name keeps its first 9 characters plus "...", while a 20-character
     * Latin name keeps 15 plus "...". Names within 10 or 16 characters are returned unchanged.
     */
    public final String shortenNickname(String nickname) {
        String shortNickname = "";
        if (CommonUtils.containsChinese(nickname)) {
            if (nickname.length() > 10) {
                shortNickname = nickname.substring(0, 9) + "...";
            } else {
                shortNickname = nickname;
            }
        } else {
            if (nickname.length() > 16) {
                shortNickname = nickname.substring(0, 15) + "...";
            } else {
                shortNickname = nickname;
            }
        }
        return shortNickname;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (listener == null) {
            return;
        }

        // Icon and label pairs map to the same action, so either is a tap target.
        if (id == R.id.iv_avatar || id == R.id.tv_username) {
            listener.personInfo();
        } else if (id == R.id.iv_service || id == R.id.tv_service) {
            listener.customerService();
        } else if (id == R.id.iv_setting || id == R.id.tv_setting) {
            listener.setting();
        } else if (id == R.id.iv_msg || id == R.id.tv_msg || id == R.id.tv_msg_num) {
            listener.msg();
        } else if (id == R.id.llSubsidy) {
            listener.subsidy();
        } else if (id == R.id.llCollect) {
            listener.collect();
        } else if (id == R.id.llBrowse) {
            listener.browse();
        } else if (id == R.id.llMerchant) {
            listener.merchant();
        } else if (id == R.id.cl_order) {
            listener.allOrder();
        } else if (id == R.id.llPayment) {
            listener.awaitPayment();
        } else if (id == R.id.llShip) {
            listener.awaitShipped();
        } else if (id == R.id.llReceipt) {
            listener.awaitReceipt();
        } else if (id == R.id.llEvaluate) {
            listener.awaitEvaluate();
        } else if (id == R.id.llAfterSale) {
            listener.afterSale();
        } else if (id == R.id.cl_order_response) {
            listener.centerOrderClick();
        } else if (id == R.id.tv_address_manage || id == R.id.iv_address_manage) {
            listener.addressManage();
        } else if (id == R.id.iv_distribution_promotion || id == R.id.tv_distribution_promotion) {
            listener.distributionPromotion();
        } else if (id == R.id.tv_points_center || id == R.id.iv_points_center) {
            listener.pointsCenter();
        } else if (id == R.id.iv_merchants_settled || id == R.id.tv_merchants_settled) {
            listener.merchantsSettled();
        } else if (id == R.id.iv_invoice_management || id == R.id.tv_invoice_management) {
            listener.invoiceManagement();
        } else if (id == R.id.iv_merchant_write_off || id == R.id.tv_merchant_write_off) {
            listener.merchantWriteOff();
        } else if (id == R.id.ivMineVip) {
            listener.onclickType(1);
        } else if (id == R.id.ivVipText) {
            listener.onclickType(0);
        }
    }

    /**
     * Callbacks the hosting screen implements; each one is invoked from onClick for its matching
     * view ids.
     */
    public interface MineTopListener {
        void personInfo();

        void customerService();

        void setting();

        void msg();

        void subsidy();

        void collect();

        void browse();

        void merchant();

        void allOrder();

        void awaitPayment();

        void awaitShipped();

        void awaitReceipt();

        void awaitEvaluate();

        void afterSale();

        void addressManage();

        void distributionPromotion();

        void centerOrderClick();

        void pointsCenter();

        void merchantsSettled();

        void invoiceManagement();

        void merchantWriteOff();

        void nationalSubsidyCollect();

        void onclickType(int type);
    }
}
