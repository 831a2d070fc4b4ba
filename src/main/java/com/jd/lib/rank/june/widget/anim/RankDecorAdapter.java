/*
 * Decorates another RecyclerView adapter. Creation, binding, counts, types and ids are forwarded,
 * and data observers are registered on both adapters so that change notifications from the wrapped
 * adapter reach the list. When animation is enabled, a row slides up into place only if its
 * position is beyond the highest position animated so far, so scrolling back does not replay it.
 * applyDefaults resets that mark and the interpolator.
 */
package com.jd.lib.rank.june.widget.anim;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

/**
 * Wraps a list adapter: rows, types and changes are the wrapped adapter's; with animation on, each
 * row slides in the first time it is shown.
 */
public class RankDecorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int DURATION = 300;
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;
    private boolean animationEnabled;
    private Interpolator interpolator = new LinearInterpolator();
    /**
     * The highest position animated so far. The value -1 means none, so position 0 is the first to
     * qualify.
     */
    private int lastPosition = -1;

    @SuppressWarnings("unchecked")
    public RankDecorAdapter(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter) {
        // The unchecked cast lets holders created by the wrapped adapter be handed back to it in
        // onBindViewHolder.
        this.adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) adapter;
    }

    public void enableAnimation() {
        animationEnabled = true;
    }

    /** Back to the default animation: linear, from the first row. */
    public void applyDefaults() {
        interpolator = new LinearInterpolator();
        lastPosition = -1;
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return adapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        adapter.onBindViewHolder(holder, position);
        // Only positions above the mark animate: after rows 0 to 5 have slid in, rebinding row 3
        // leaves it still, while row 6 slides.
        if (animationEnabled && position > lastPosition) {
            // Each row starts 40 dp below its slot, with density times 40 converting to pixels,
            // for example 120 px at density 3.
            holder.itemView.setTranslationY(holder.itemView.getResources().getDisplayMetrics().density * 40);
            holder.itemView.animate().translationY(0).setDuration(DURATION).setInterpolator(interpolator).start();
            lastPosition = position;
        }
    }

    @Override
    public int getItemCount() {
        return adapter.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return adapter.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        return adapter.getItemId(position);
    }

    @Override
    public void registerAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        super.registerAdapterDataObserver(observer);
        // The RecyclerView observes this wrapper, so also registering the observer on the wrapped
        // adapter lets that adapter's notify calls update the list directly.
        adapter.registerAdapterDataObserver(observer);
    }

    @Override
    public void unregisterAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        super.unregisterAdapterDataObserver(observer);
        adapter.unregisterAdapterDataObserver(observer);
    }
}
