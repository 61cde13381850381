/*
 * Maps layout resource ids and view tags to binding objects, so that the data binding library can
 * build a CommonDialogBindingImpl for a view inflated from R.layout.common_dialog. getDataBinder
 * first translates the global layout id through INTERNAL_LAYOUT_ID_LOOKUP into a small local
 * constant. It then checks the root view's tag against the expected tag string before it
 * constructs the binding. getLayoutId works the other way, from tag to layout id through
 * LayoutIdMap, and convertBrIdToString reads names from BrIdNames. collectDependencies returns the
 * base adapters mapper as this mapper's only dependency.
 */
package com.sydedex.livecommon;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sydedex.livecommon.databinding.CommonDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    private static final int LAYOUT_COMMONDIALOG = 1;

    private static final int LAYOUT_LAYOUTCOMMONTITLENEW = 2;

    /**
     * Translates global layout ids to the local LAYOUT_ constants. SparseIntArray.get returns 0
     * for an id that was never put, which is why callers test for a value above 0.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog, LAYOUT_COMMONDIALOG);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public String convertBrIdToString(int localId) {
        String tmpBrId = null;
        // Only id 0 is looked up, and it maps to "_all" in BrIdNames. Any other id falls through
        // and returns null.
        switch (localId) {
            case 0: {
                tmpBrId = BrIdNames.namesById.get(localId);
            }
        }
        return tmpBrId;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent mBindingComponent, View view, int layoutId) {
        // An unregistered layout id yields 0, so the whole block is skipped and the method returns
        // null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A view from a registered layout that has no tag throws, rather than being treated as
            // unmatched.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_COMMONDIALOG: {
                    // Only the exact tag "layout/common_dialog_0" is accepted. A view of this
                    // layout with any other tag throws IllegalArgumentException.
                    if("layout/common_dialog_0".equals(tag)) {
                        return new CommonDialogBindingImpl(mBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for common_dialog is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag and a tag missing from LayoutIdMap both give 0.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent mBindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup. After that, only views[0] is
        // checked for a tag.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    public static class BrIdNames {
        public static final SparseArray<String> namesById = new SparseArray<String>(1);

        static {
            namesById.put(0, "_all");
        }
    }

    public static class LayoutIdMap {
        public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(2);

        static {
            layoutIds.put("layout/common_dialog_0", R.layout.common_dialog);
        }
    }
}
