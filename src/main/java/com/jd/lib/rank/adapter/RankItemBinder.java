package com.jd.lib.rank.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jd.lib.rank.engine.entity.RankAddress;
import com.jd.lib.rank.engine.entity.RankHome;
import com.jd.lib.rank.view.item.RankItemView;
import com.weltetia.common.BaseActivity;

import java.util.ArrayList;

/**
 * <p>A provider used to create the view holder and bind data for one item type.</p>
 * <p>
 * The adapter manages the registered binders and uses them to
 * construct the ViewHolder and bind the data.
 *
 * @param  <T> RankItemBinder associated data type
 * @param  <V> The view holder type created by this binder
 */
public abstract class RankItemBinder<T, V extends RecyclerView.ViewHolder> implements RankItemView {

    protected ArrayList<String> tags;

    protected String rankId;

    protected BaseActivity activity;

    protected RankAddress address;

    /**
     * Rank type
     */
    protected String rankType;

    /**
     * Rank home object!
     */
    protected RankHome home;

    protected String source;

    protected int position;

    protected String cateId;

    protected String cateName;

    protected String type;

    /**
     * Package-private; RankAdapter sets it to itself in onCreateViewHolder, so it stays null until
     * a first holder is created.
     */
    RecyclerView.Adapter adapter;
    protected LayoutInflater inflater;


    /**
     * Must run before the binder inflates anything, because it creates the inflater from the given
     * activity. Every field is overwritten, so calling it again rebinds the binder.
     */
    public final void init(BaseActivity activity, RankAddress address, String rankId, String rankType, RankHome home, String source, int position, ArrayList<String> tags, String cateId, String cateName, String type) {
        this.activity = activity;
        this.tags = tags;
        this.address = address;
        this.rankId = rankId;
        this.rankType = rankType;
        this.home = home;
        this.source = source;
        this.position = position;
        this.cateId = cateId;
        this.cateName = cateName;
        this.type = type;
        inflater = LayoutInflater.from(activity);
    }

    /**
     * <p>Build cache key for this type of item from the rank type and the rank id.</p>
     */
    protected final String buildCacheKey() {
        // The third segment is the literal text "null", so only rankType and rankId vary. For
        // example, rankType "1" and rankId "9" give "1_9_null_RankList".
        return rankType + "_" + rankId + "_" + "null" + "_" + "RankList";
    }

    @NonNull
    protected abstract V createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent);

    protected abstract void bindViewHolder(@NonNull V holder, @NonNull T item);

    /** The item (as the type mapper unwrapped it) as this binder's data type. */
    @SuppressWarnings("unchecked")
    protected T mapItem(Object item) {
        return (T) item;
    }
}
