// Stand-in for the app's shop-home deep link and its bundle builder.
package com.weltetia.common.deeplinkhelper;

import android.app.Activity;
import android.os.Bundle;

import com.weltetia.common.entity.SourceEntity;

import java.util.ArrayList;
import java.util.List;

public class DeepLinkJShopHomeHelper {
    public static void gotoJShopHome(Activity activity, Bundle bundle) {
        DeepLinkCommonHelper.startActivityDirect(activity, "jshopmain", bundle);
    }

    public static class JShopBundleBuilder {
        private final Bundle bundle = new Bundle();

        public static JShopBundleBuilder from(String shopId, String venderId, String shopName) {
            JShopBundleBuilder builder = new JShopBundleBuilder();
            builder.bundle.putString("shopId", shopId);
            builder.bundle.putString("venderId", venderId);
            builder.bundle.putString("shopName", shopName);
            return builder;
        }

        public JShopBundleBuilder addLogoUrl(String url) {
            bundle.putString("logoUrl", url);
            return this;
        }

        public JShopBundleBuilder addSignBoardUrl(String url) {
            bundle.putString("signBoardUrl", url);
            return this;
        }

        public JShopBundleBuilder addSource(SourceEntity source) {
            bundle.putString("source", source.getValue());
            bundle.putString("sourceName", source.getName());
            return this;
        }

        public JShopBundleBuilder addTargetPage(String page) {
            bundle.putString("targetPage", page);
            return this;
        }

        public JShopBundleBuilder addSkuList(String skuId, List<String> skuList) {
            bundle.putString("skuId", skuId);
            bundle.putStringArrayList("skuList", skuList == null ? null : new ArrayList<>(skuList));
            return this;
        }

        public Bundle build() {
            return bundle;
        }
    }
}
