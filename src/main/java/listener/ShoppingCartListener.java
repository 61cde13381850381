package listener;

import android.view.View;

import com.galnelix.app.widget.recyclerview.RecyclerViewItemClickListener;

import java.util.List;

/**
 * Clicks of a shopping cart list (merchant groups and their items). The lists raise them under
 * one set of names and the pages handle them under others; each call reaches the name the page
 * overrides: onCountChange → onCartNumChanged, onShopTitleClick → onMerchantClick,
 * onItemLongClick → onDeleteClick → onDeleteItemClick, onShopSelectClick → onParentSelectClick →
 * onParentCheckClick, onItemSelectClick → onChildSelectClick → onChildCheckClick, onItemClick →
 * onProductClick, onClearInvalidClick → onClearClick.
 */
public interface ShoppingCartListener extends RecyclerViewItemClickListener<Object> {

    default void onCountChange(int parentPosition, int childPosition, int count) {
        onCartNumChanged(parentPosition, childPosition, count);
    }

    default void onCartNumChanged(int parentPosition, int childPosition, int count) {
    }

    default void onShopTitleClick(int parentPosition) {
        onMerchantClick(parentPosition);
    }

    default void onMerchantClick(int parentPosition) {
    }

    default void onItemLongClick(View view, int parentPosition, int childPosition) {
        onDeleteClick(view, parentPosition, childPosition);
    }

    default void onDeleteClick(View view, int parentPosition, int childPosition) {
        onDeleteItemClick(view, parentPosition, childPosition);
    }

    default void onDeleteItemClick(View view, int parentPosition, int childPosition) {
    }

    default void onShopSelectClick(View view, int parentPosition) {
        onParentSelectClick(view, parentPosition);
    }

    default void onParentSelectClick(View view, int parentPosition) {
        onParentCheckClick(view, parentPosition);
    }

    default void onParentCheckClick(View view, int parentPosition) {
    }

    default void onItemSelectClick(View view, int parentPosition, int childPosition) {
        onChildSelectClick(view, parentPosition, childPosition);
    }

    default void onChildSelectClick(View view, int parentPosition, int childPosition) {
        onChildCheckClick(view, parentPosition, childPosition);
    }

    default void onChildCheckClick(View view, int parentPosition, int childPosition) {
    }

    default void onItemClick(View view, int parentPosition, int childPosition) {
        onProductClick(view, parentPosition, childPosition);
    }

    default void onProductClick(View view, int parentPosition, int childPosition) {
    }

    default void onClearInvalidClick(View view, List<Long> cartIds) {
        onClearClick(view, cartIds);
    }

    default void onClearClick(View view, List<Long> cartIds) {
    }
}
