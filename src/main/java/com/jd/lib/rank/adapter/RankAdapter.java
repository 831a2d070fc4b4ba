package com.jd.lib.rank.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

/**
 * <p>General-purpose recycler adapter.</p>
 * <p>This adapter supports multi-type item views by using a {@link ProviderRegistry}.
 * Using the {@link ProviderRegistry}, it will find the correct {@link RankItemBinder}
 * to create holder and bind data for one {@link RecyclerView}.</p>
 */
public class RankAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemTypeMapper, ProviderRegistry{

    /**
     * The internal collection used to store arbitrary objects.
     */
    @Nullable
    protected List<?> items = null;

    /**
     * The registry to record the mapping for object - {@link RankItemBinder}
     */
    @NonNull
    protected ProviderRegistry registry;

    /**
     * To resolve the real data for item in {@link #items}.
     */
    @Nullable
    private ItemTypeMapper typeMapper;

    /**
     * {@link LayoutInflater} for creating view.
     */
    @Nullable
    protected LayoutInflater inflater;

    /** Constructor */
    public RankAdapter() {
        // Each adapter owns its own registry; the constructor that takes a registry is private.
        this(new DefaultProviderRegistry());
    }

    /**
     * Set the {@link ProviderRegistry}.
     */
    private RankAdapter(@NonNull ProviderRegistry registry) {
        this.registry = registry;
        this.typeMapper = null;
    }

    /**
     * <p>Set the {@link RankAdapter} internal collection of arbitrary objects.</p>
     * @param items The items to be set in {@link RankAdapter}. To avoid unexpected activity, it should not be null.
     */
    public final void setItems(@Nullable List<?> items) {
        // The list is held by reference, not copied, so the adapter must be notified after the
        // caller changes it.
        this.items = items;
    }

    /**
     * The view type is the binder's index in the registry, which onCreateViewHolder passes
     * straight back to getProvider.
     */
    @Override
    public int getItemViewType(int position) {
        // According to the position in data to find out the object.
        assert items != null;
        Object item = items.get(position);

        // Resolve the item's type and return the index of its registered provider,
        // else throw exception
        return indexOf(resolveType(item));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Created once from the first parent's context and reused for every later holder.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }

        // The binder gets a back reference to this adapter before it creates the holder.
        RankItemBinder provider = getProvider(viewType);

        // provider need adapter's function, register it.
        provider.adapter = this;

        // provider create viewHolder
        return provider.createViewHolder(inflater, parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        assert items != null;
        Object item = items.get(position);

        // The binder is looked up again by item type rather than by the holder's view type. A set
        // type mapper decides both the lookup key and the object that is bound.
        RankItemBinder provider = findProvider(resolveType(item));

        provider.bindViewHolder(holder, provider.mapItem(typeMapper != null ? typeMapper.unwrap(item) : item));
    }

    @Override
    public int getItemCount() {
        // With no items set, the list shows nothing rather than failing.
        return items == null ? 0 : items.size();
    }

    @Override
    public final void register(@NonNull final Class<?> clazz, @NonNull final RankItemBinder provider) {
        this.registry.register(clazz, provider);
    }

    @Override
    public final int indexOf(@NonNull final Class<?> clazz) throws RankTypeNotFoundException {
        int index = this.registry.indexOf(clazz);
        // Turns the registry's negative "not found" into RankTypeNotFoundException, so an
        // unregistered type fails in getItemViewType.
        if (index < 0) {
            throw new RankTypeNotFoundException(clazz);
        }
        return index;
    }

    @NonNull
    @Override
    public final RankItemBinder getProvider(int index) {
        return registry.getProvider(index);
    }

    @NonNull
    @Override
    public final <T extends RankItemBinder> T findProvider(@NonNull Class<?> viewHolderType) {
        return registry.findProvider(viewHolderType);
    }



    /**
     * <p>Set the {@link ItemTypeMapper}.</p>
     * @param typeMapper The type resolver.
     */
    public final void setTypeMapper(@NonNull ItemTypeMapper typeMapper) {
        this.typeMapper = typeMapper;
    }

    @NonNull
    private Class resolveType(@NonNull Object item) {
        // Once typeMapper is set it replaces getClass() as the key; this adapter's own typeOf is
        // not consulted here.
        return typeMapper != null ? typeMapper.typeOf(item) : item.getClass();
    }

    @NonNull
    @Override
    public final Class typeOf(@NonNull Object item) {
        return item.getClass();
    }

    @NonNull
    @Override
    public final Object unwrap(@NonNull Object item) {
        return item;
    }

}
