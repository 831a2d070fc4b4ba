package com.jd.lib.rank.adapter;

import android.support.annotation.NonNull;

/**
 * <p>Use the {@code ProviderRegistry} to record the type-provider pairs.</p>
 * <p>The {@link RankAdapter} will use it to find and
 * creating the holder (in {@link RecyclerView.Adapter#onCreateViewHolder(ViewGroup, int)})
 * and binding the data (in{@link RecyclerView.Adapter#onBindViewHolder(RecyclerView.ViewHolder, int)})
 * for each item in {@code items}.</p>
 */
public interface ProviderRegistry {

    /**
     * <p>Register a {@code provider} for {@code viewHolderType} type.</p>
     * @param viewHolderType Type of the data for the provider.
     * @param provider The {@link RankItemBinder} for the data type.
     */
    void register(@NonNull Class<?> viewHolderType, @NonNull RankItemBinder provider);

    /**
     * <p>Index of a item provider for {@code viewHolderType}. It is index to find a RankItemBinder in Arraylist.</p>
     * <p> It matches type of {@code viewHolderType} using {@link Class#isAssignableFrom(Class)} method.</p>
     * @param viewHolderType the item type
     * @return the index of the RankItemBinder in the Arraylist,
     *         or a negative value if none is registered for the type.
     */
    int indexOf(@NonNull Class<?> viewHolderType);

    /**
     * <p>Get a item provider according to provider index.</p>
     * @param index The index of the {@link RankItemBinder} in the collection.
     * @return The {@link RankItemBinder}
     */
    @NonNull
    RankItemBinder getProvider(int index);

    /**
     * <p>Find a item provider for {@code  viewHolderType}. </p>
     * <p>When {@link RankAdapter#onCreateViewHolder(ViewGroup, int)} and
     * {@link RankAdapter#onBindViewHolder(RecyclerView.ViewHolder, int)} be called, it will be called
     * to find {@link RankItemBinder}.</p>
     * @param viewHolderType Type of the {@link RankItemBinder}.
     * @param <T> Cutsom type.
     * @return The {@link RankItemBinder}.
     */
    @NonNull
    <T extends RankItemBinder> T findProvider(@NonNull Class<?> viewHolderType);
}
