package com.jd.lib.rank.presenter.ui;

import com.jd.lib.rank.engine.entity.TopCategorie;
import com.weltetia.cleanmvp.presenter.IBaseUI;

import java.util.List;

/**
 * The catalog screen as CategoryPresenter drives it: level-1 categories on the left, the selected
 * one's level-2/3 categories on the right, each with its own error state.
 */
public interface CategoryView extends IBaseUI {
    void showTopCategoryError(boolean error, boolean network);

    void showTopCategories(List<TopCategorie.CmsCate> categories);

    void showSubCategoryError(boolean error, boolean network);

    void showSubCategories(List<TopCategorie.CmsCate> categories);
}
