/*
 * Binds each recommended product to a recycled or newly inflated grid cell through data binding.
 * It shows the product's image, name and price, hides the price description, and sends a tap on
 * the cell to the listener with that cell's product.
 */
package recommend;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.galnelix.app.data.bean.ProductItemBean;
import com.galnelix.app.databinding.ItemProductDetailRecomm01ProductBinding;
import com.galnelix.app.utils.ImageLoader2;

import java.util.List;

import callback.ProductItemClickListener;

/** The recommended products of the detail page's grid: picture, name and price; a tap opens one. */
public class RecommAdapter extends BaseRecommAdapter<ProductItemBean> {

    private final ProductItemClickListener listener;

    public RecommAdapter(List<ProductItemBean> list, ProductItemClickListener listener) {
        super(list);
        this.listener = listener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemProductDetailRecomm01ProductBinding binding;
        // A null convertView means no view to reuse, so the cell is inflated and the binding is
        // kept with its root. Otherwise the binding is fetched back from the recycled view.
        if (convertView == null) {
            binding = ItemProductDetailRecomm01ProductBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            convertView = binding.getRoot();
        } else {
            binding = DataBindingUtil.getBinding(convertView);
        }
        ProductItemBean product = getItem(position);
        ImageLoader2.loadImage(binding.rivPic, product.getImage());
        binding.tvProductName.setText(product.getName());
        binding.priceViewReduce.setPrice(product.getPrice());
        // The description is hidden on every bind, so a recycled cell never shows it.
        binding.tvProductPriceDesc.setVisibility(View.GONE);
        // The click listener is set again on each bind, so a recycled cell reports its current
        // product rather than the one it showed before.
        convertView.setOnClickListener(v -> {
            // With no listener a tap does nothing.
            if (listener != null) {
                listener.onItemClick(product);
            }
        });
        return convertView;
    }
}
