/*
 * Handles a tap on a shop row's follow icon by handing a FollowRunnable to
 * LoginUserHelper.executeLoginRunnable, which runs the request step. The adapter, shop entity and
 * view holder kept here are what the later follow steps reach back through.
 */
package com.jd.lib.rank.june.adapter;

import android.view.View;

import com.jd.lib.rank.engine.entity.RankInfo;
import com.weltetia.common.login.LoginUserHelper;

 final class FollowClickListener implements View.OnClickListener {
    final RankShopAdapter adapter;
    final RankInfo.ResultEntity.RankInfoEntity shopEntity;
    final RankShopAdapter.ShopViewHolder viewHolder;

    FollowClickListener(RankShopAdapter rankShopAdapter, RankInfo.ResultEntity.RankInfoEntity entity, RankShopAdapter.ShopViewHolder holder) {
        adapter = rankShopAdapter;
        shopEntity = entity;
        viewHolder = holder;
    }

    @Override
    public final void onClick(View view) {
        LoginUserHelper.getInstance().executeLoginRunnable(adapter.hostContext, new FollowRunnable(this));
    }
}
