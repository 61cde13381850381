/*
 * Binds the fragment's subsidy list to SubsidyHolder rows, forwarding the fixed manner value and
 * the current use type to every bind.
 */
package com.galnelix.app.ui.page.mine.subsidy;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.data.bean.SubsidyBean;

import java.util.List;

public class SubsidyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * The same list object the fragment fills, held by reference.
   */
  public List<SubsidyBean> subsidies;
  public int manner;
  public int useType;

  public SubsidyAdapter(List<SubsidyBean> subsidies, int manner) {
    this.subsidies = subsidies;
    this.manner = manner;
  }

  /**
   * Redraws all rows because each row's tag, colors and tap action depend on the use type.
   */
  public void setUseType(int useType) {
    this.useType = useType;
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    // A null list shows no rows instead of failing.
    if (subsidies != null) {
      return subsidies.size();
    }
    return 0;
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

    ((SubsidyHolder) holder).bind(position, subsidies.get(position), manner, useType);
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // Only one row type is ever created, which is why onBindViewHolder can cast every holder to
    // SubsidyHolder.
    return new SubsidyHolder(parent);
  }
}
