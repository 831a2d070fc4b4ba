package com.jd.lib.rank.adapter;

import android.support.annotation.NonNull;

/**
 * <p>Base class for the mapper to extract the real data of the item.</p>
 * <p>Final key for looking for the {@link RankItemBinder} will be an instance of {@link Class}. It will looking for
 * an actual {@link RankItemBinder} according to this {@link Class} object which is  defined in
 * {@link #typeOf(Object)}.</p>
 */
public  abstract class BaseItemTypeMapper implements ItemTypeMapper {

    /**
     * <p>By default, it will return the original item.</p>
     * @param item The object you add in {@code items}.
     * @return The {@code item} itself.
     */
    @NonNull
    @Override
    public final Object unwrap(@NonNull final Object item) {
        // Final, so subclasses choose the binder only through typeOf, and the adapter always binds
        // the same object that sits in the list.
        return item;
    }
}
