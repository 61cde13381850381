/*
 * Supplies a custom info window for AMap markers. One view is inflated from a layout on first use
 * and reused for every marker, and render copies the marker's title into that view's title text
 * view each time.
 */
package com.galnelix.app.ui.store.adpter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.galnelix.app.R;
import com.live.module.core.utils.UtilsBlackJ;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class MapCustomMarkerAdapter implements AMap.InfoWindowAdapter {
    public static final int $stable = 8;
    @Nullable
    private View infoWindow;
    
    public MapCustomMarkerAdapter() {
        super();
    }
    
    @Nullable
    public final View getInfoWindow() {
        return infoWindow;
    }
    
    public final void setInfoWindow(@Nullable
    View infoWindow) {
        this.infoWindow = infoWindow;
    }
    
    @java.lang.Override()
    @Nullable
    public View getInfoWindow(@Nullable
    Marker marker) {
        // Inflates lazily with the application context and no parent view; later calls skip this
        // and reuse the cached view.
        if (infoWindow == null) {
            infoWindow = LayoutInflater.from(UtilsBlackJ.getAppContext()).inflate(R.layout.cutoms_marker_layout, null);
        }
        render(marker, infoWindow);
        return infoWindow;
    }
    
    @java.lang.Override()
    @Nullable
    public View getInfoContents(@Nullable
    Marker marker) {
        // Returns null, so only the view built in getInfoWindow supplies the window's content.
        return null;
    }
    
    public final void render(@Nullable
    Marker marker, @Nullable
    View rootView) {
        // A null root view or a missing title view leaves nothing to update; a null marker clears
        // the text.
        TextView title = rootView != null ? (TextView) rootView.findViewById(R.id.title) : null;
        if (title != null) {
            title.setText(marker != null ? marker.getTitle() : null);
        }
    }
}
