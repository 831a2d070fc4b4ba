/*
 * Null-object form of CategoryView, covering the four catalog methods and the progress and toast
 * methods from IBaseUI. It keeps no state, so one instance can stand in for as long as no screen
 * is attached.
 */
package com.jd.lib.rank.presenter;

import com.jd.lib.rank.engine.entity.TopCategorie;
import com.jd.lib.rank.presenter.ui.CategoryView;

import java.util.List;

/**
 * Stands for the catalog screen while none is attached: every call does nothing.
 */
public final class NullCategoryView implements CategoryView {
    @Override
    public void showTopCategoryError(boolean error, boolean network) {
    }

    @Override
    public void showTopCategories(List<TopCategorie.CmsCate> categories) {
    }

    @Override
    public void showSubCategoryError(boolean error, boolean network) {
    }

    @Override
    public void showSubCategories(List<TopCategorie.CmsCate> categories) {
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void showToast(String msg) {
    }
}
