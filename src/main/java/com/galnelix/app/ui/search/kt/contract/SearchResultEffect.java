/*
 * Defines the one-off effects a search result screen can emit, as a closed set of four singleton
 * types that each implement one marker interface. Each type has no fields, a private constructor
 * and a shared INSTANCE, so a consumer tells effects apart by instanceof checks or by comparing
 * against INSTANCE. Equality is by type alone, hashCode returns a fixed per-type constant, and
 * toString returns the type's simple name, which keeps logging and dispatch predictable.
 */
package com.galnelix.app.ui.search.kt.contract;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Marker interface with no methods; the four nested classes below are its implementations in this
 * document.
 */
public abstract interface SearchResultEffect {
    
    @StabilityInferred(parameters = 1)
    public static final class FinishLoadMore implements com.galnelix.app.ui.search.kt.contract.SearchResultEffect {
        /**
         * Read together with the StabilityInferred annotation by the Compose runtime; zero reports
         * that the type carries no unstable state.
         */
        public static final int $stable = 0;
        @NotNull
        public static final com.galnelix.app.ui.search.kt.contract.SearchResultEffect.FinishLoadMore INSTANCE = new com.galnelix.app.ui.search.kt.contract.SearchResultEffect.FinishLoadMore();
        
        /**
         * Private so INSTANCE stays the only object of this type.
         */
        private FinishLoadMore() {
            super();
        }
        
        @java.lang.Override()
        public boolean equals(@Nullable
        java.lang.Object other) {
            // Any two FinishLoadMore objects compare equal because the type carries no data; the
            // identity check is only a fast path.
            if (this == other) {
                return true;
            }
            if (!(other instanceof com.galnelix.app.ui.search.kt.contract.SearchResultEffect.FinishLoadMore)) {
                return false;
            }
            return true;
        }
        
        @java.lang.Override()
        public int hashCode() {
            // A fixed constant, so equal objects always share a hash, as the equals contract
            // requires.
            return 535656455;
        }
        
        @java.lang.Override()
        @NotNull
        public java.lang.String toString() {
            return "FinishLoadMore";
        }
    }
    
    @StabilityInferred(parameters = 1)
    public static final class FinishRefresh implements com.galnelix.app.ui.search.kt.contract.SearchResultEffect {
        public static final int $stable = 0;
        @NotNull
        public static final com.galnelix.app.ui.search.kt.contract.SearchResultEffect.FinishRefresh INSTANCE = new com.galnelix.app.ui.search.kt.contract.SearchResultEffect.FinishRefresh();
        
        /**
         * Same singleton pattern as FinishLoadMore: INSTANCE is the only object.
         */
        private FinishRefresh() {
            super();
        }
        
        @java.lang.Override()
        public boolean equals(@Nullable
        java.lang.Object other) {
            if (this == other) {
                return true;
            }
            // Equality depends on type alone, so a FinishRefresh never equals another effect type.
            if (!(other instanceof com.galnelix.app.ui.search.kt.contract.SearchResultEffect.FinishRefresh)) {
                return false;
            }
            return true;
        }
        
        @java.lang.Override()
        public int hashCode() {
            return 1597384367;
        }
        
        @java.lang.Override()
        @NotNull
        public java.lang.String toString() {
            return "FinishRefresh";
        }
    }
    
    @StabilityInferred(parameters = 1)
    public static final class NotifyHistoryChanged implements com.galnelix.app.ui.search.kt.contract.SearchResultEffect {
        public static final int $stable = 0;
        @NotNull
        public static final com.galnelix.app.ui.search.kt.contract.SearchResultEffect.NotifyHistoryChanged INSTANCE = new com.galnelix.app.ui.search.kt.contract.SearchResultEffect.NotifyHistoryChanged();
        
        /**
         * Singleton, so consumers can compare against INSTANCE or use instanceof.
         */
        private NotifyHistoryChanged() {
            super();
        }
        
        @java.lang.Override()
        public boolean equals(@Nullable
        java.lang.Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof com.galnelix.app.ui.search.kt.contract.SearchResultEffect.NotifyHistoryChanged)) {
                return false;
            }
            return true;
        }
        
        @java.lang.Override()
        public int hashCode() {
            // Constant hash for this type; equals, not the hash, is what separates the effect
            // types.
            return -1236938398;
        }
        
        @java.lang.Override()
        @NotNull
        public java.lang.String toString() {
            return "NotifyHistoryChanged";
        }
    }
    
    @StabilityInferred(parameters = 1)
    public static final class ScrollToTop implements com.galnelix.app.ui.search.kt.contract.SearchResultEffect {
        public static final int $stable = 0;
        @NotNull
        public static final com.galnelix.app.ui.search.kt.contract.SearchResultEffect.ScrollToTop INSTANCE = new com.galnelix.app.ui.search.kt.contract.SearchResultEffect.ScrollToTop();
        
        /**
         * Singleton with no fields, so it carries no scroll position or other data.
         */
        private ScrollToTop() {
            super();
        }
        
        @java.lang.Override()
        public boolean equals(@Nullable
        java.lang.Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof com.galnelix.app.ui.search.kt.contract.SearchResultEffect.ScrollToTop)) {
                return false;
            }
            return true;
        }
        
        @java.lang.Override()
        public int hashCode() {
            return 1704581044;
        }
        
        @java.lang.Override()
        @NotNull
        public java.lang.String toString() {
            // The simple name is returned for logs and debugging.
            return "ScrollToTop";
        }
    }
}
