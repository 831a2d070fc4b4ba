/*
 * Keeps class-to-binder registrations in two parallel lists whose positions always match, so a
 * class's index in types is also its binder's index in providers, and the adapter uses that index
 * as the view type. Lookups try an exact class match first and then fall back to the first
 * registered supertype.
 */
package com.jd.lib.rank.adapter;

import android.support.annotation.NonNull;
import android.util.Log;

import java.util.ArrayList;

/**
 * <p>The default registry of item provider.</p>
 */
public final class DefaultProviderRegistry implements ProviderRegistry {

    private final String tag = DefaultProviderRegistry.class.getSimpleName();

    //The collection especially to save the register's class
    private ArrayList< Class<?> > types = new ArrayList<>();
    //The collection especially to save the register's provider
    private ArrayList<RankItemBinder> providers = new ArrayList<>();

    @Override
    public final void register(@NonNull final Class<?> clazz, @NonNull final RankItemBinder provider) {
        // Registering a class a second time replaces its binder in place, so the class keeps its
        // index and view types already handed out still resolve.
        if (!types.contains(clazz)) {
            types.add(clazz);
            providers.add(provider);
        } else {
            int index = types.indexOf(clazz);
            providers.set(index, provider);
            Log.w(tag, "You have registered the " + clazz.getSimpleName() + " type. It will override the original provider.");
        }
    }

    @Override
    public final int indexOf(@NonNull final Class<?> clazz) {
        int index = types.indexOf(clazz);
        if (index < 0) {
            // The fallback scans in registration order: if Object was registered before Number, an
            // Integer item resolves to Object's index, not Number's.
            for (int i = 0; i < types.size(); ++i) {
                if (types.get(i).isAssignableFrom(clazz)) {
                    index = i ;
                    break;
                }
            }
        }

        return index;
    }

    @NonNull
    @Override
    public final RankItemBinder getProvider(int index) {
        return providers.get(index);
    }

    @NonNull
    @Override
    public final <T extends RankItemBinder> T findProvider(@NonNull Class<?> viewHolderType) {
        return (T) getProvider(indexOf(viewHolderType));
    }

}
