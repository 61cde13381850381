/*
 * Fills one subsidy row with the amount or a large-amount view, the name, the expiry text, the
 * joined names of the regions it applies to, and a style chosen by the use type. Tapping the tag
 * opens AllowanceSearchNewActivity, but only for use type 0. Views are looked up once in the
 * constructor and reused as RecyclerView recycles the row, so each branch of bind sets the
 * visibility, text and colors it relies on.
 */
package com.galnelix.app.ui.page.mine.subsidy;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;
import com.galnelix.app.data.bean.SubsidyBean;
import com.galnelix.app.data.bean.SubsidyRegionBean;
import com.galnelix.app.ui.page.allowance.AllowanceSearchNewActivity;
import com.galnelix.app.widget.price.AppCompatPriceView;

import java.util.List;

public class SubsidyHolder extends RecyclerView.ViewHolder {

  public AppCompatPriceView priceView;
  public AppCompatTextView priceViewMoney;
  public AppCompatTextView titleView;
  public AppCompatTextView subTitleView;
  public AppCompatTextView balanceView;
  public AppCompatTextView dateView;
  public AppCompatTextView tagView;
  public View leftBackground;
  public View rightBackground;


  /**
   * Inflates with attachToRoot false because RecyclerView adds the item view itself; the parent is
   * passed only for layout params.
   */
  public SubsidyHolder(@NonNull ViewGroup container) {
    super(LayoutInflater.from(container.getContext()).
            inflate(R.layout.item_mine_subsidy, container, false));
    priceView = itemView.findViewById(R.id.price_view);
    titleView = itemView.findViewById(R.id.tv_title);
    subTitleView = itemView.findViewById(R.id.tv_sub_title);
    balanceView = itemView.findViewById(R.id.tv_balance);
    dateView = itemView.findViewById(R.id.tv_date);
    tagView = itemView.findViewById(R.id.tv_tag);
    leftBackground = itemView.findViewById(R.id.v1);
    rightBackground = itemView.findViewById(R.id.v2);
    priceViewMoney = itemView.findViewById(R.id.price_view_m);
  }

    /**
     * The cid is made a string by concatenation and the joined region text goes in as the source
     * extra; for any type other than 0 a tap does nothing.
     */
    private void openAllowanceSearch(int useType, SubsidyBean subsidyBean, String regionText, View v) {
        if (useType == 0){
            Intent intent = new Intent();
            intent.putExtra("intent_type", "coupon");
            intent.putExtra("intent_key", "" + subsidyBean.getCid());
            intent.putExtra("intent_source", regionText);
            AllowanceSearchNewActivity.start(itemView.getContext(), intent);
        }

    }

  public void bind(int position, SubsidyBean subsidy, int manner, int useType) {
      // A null entry returns before touching any view, so the row keeps whatever an earlier bind
      // left in it.
      if (subsidy == null) {
          return;
      }
      // Money arrives as a string and is parsed here, so a null or non-numeric value throws.
      // "100000" is above 99999.0, so the large-amount view shows and the price and balance hide;
      // "500" shows the price view and the balance line.
      if (Double.parseDouble(subsidy.getMoney()) > 99999.0) {
          priceViewMoney.setVisibility(View.VISIBLE);
          priceView.setVisibility(View.GONE);
          balanceView.setVisibility(View.GONE);
      } else {
          priceViewMoney.setVisibility(View.GONE);
          priceView.setVisibility(View.VISIBLE);
          balanceView.setVisibility(View.VISIBLE);
          priceView.setPrice(subsidy.getMoney());
          balanceView.setText("剩余" + subsidy.getBalance());
      }
      titleView.setText(subsidy.getName());
      // The raw end time is shown with a fixed suffix after it.
      dateView.setText(subsidy.getUseEndTime() + "到期");

      List<SubsidyRegionBean> list = subsidy.getRegions();
      String regionNames = "";
      if (list != null) {
          // Each region name gets a 、 after it; regions A and B give "A、B、", which the next step
          // trims to "A、B".
          for (int i = 0; i < subsidy.getRegions().size(); i++) {
              regionNames = regionNames + subsidy.getRegions().get(i).getRegionName() + "、";
          }
      }
      // drop the trailing separator
      if (regionNames.length() > 0) {
          regionNames = regionNames.substring(0, regionNames.length() - 1);
      }

      // Cleared explicitly so a recycled row does not keep the previous subsidy's regions.
      if (TextUtils.isEmpty(regionNames)) {
          subTitleView.setText("");
      } else {
          subTitleView.setText(regionNames + "可以使用");
      }
      // -1 and any type other than 0 get the same grey colors and backgrounds and differ only in
      // tag text; 0 alone gets the red style.
      if (useType == -1) {
          priceView.setPriceTvColor(balanceView.getContext().getColor(R.color.color_66666));
          balanceView.setTextColor(balanceView.getContext().getColor(R.color.color_66666));
          dateView.setTextColor(balanceView.getContext().getColor(R.color.color_999999));
          tagView.setText("已过期");
          tagView.setBackgroundResource(R.drawable.bg_rect_c9c9c9_r22);
          leftBackground.setBackgroundResource(R.drawable.bg_rect_dedede_r20_full_left);
          rightBackground.setBackgroundResource(R.drawable.bg_rect_fefefe_r20_full_right);
      } else if (useType == 0) {
          priceView.setPriceTvColor(balanceView.getContext().getColor(R.color.color_E20113));
          balanceView.setTextColor(balanceView.getContext().getColor(R.color.color_E20113));
          dateView.setTextColor(balanceView.getContext().getColor(R.color.color_E20113));
          tagView.setText("使用");
          tagView.setBackgroundResource(R.drawable.bg_rect_ff1d29_r22);
          leftBackground.setBackgroundResource(R.drawable.bg_rect_ffe5e5_r20_full_left);
          rightBackground.setBackgroundResource(R.drawable.bg_rect_fff1f1_r20_full_right);
      } else {
          priceView.setPriceTvColor(balanceView.getContext().getColor(R.color.color_66666));
          balanceView.setTextColor(balanceView.getContext().getColor(R.color.color_66666));
          dateView.setTextColor(balanceView.getContext().getColor(R.color.color_999999));
          tagView.setText("已使用");
          tagView.setBackgroundResource(R.drawable.bg_rect_c9c9c9_r22);
          leftBackground.setBackgroundResource(R.drawable.bg_rect_dedede_r20_full_left);
          rightBackground.setBackgroundResource(R.drawable.bg_rect_fefefe_r20_full_right);
      }
      // regionNames is copied into a new local because it is reassigned above, and the lambda
      // needs an effectively final variable.
      String regionText = regionNames;
        // Each bind replaces the previous listener, capturing this row's subsidy and the use type
        // current at bind time.
        tagView.setOnClickListener(v -> openAllowanceSearch(useType, subsidy, regionText,v));
  }
}
