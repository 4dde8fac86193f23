package com.taltevo.android.comment;

import com.taltevo.android.gallery.module.Image;

import java.util.List;

/**
 * The screen side of a comment list, driven by an ICommentPresent.
 */
public interface ICommentView {

    void setLoading(boolean loading);

    void setRefreshing(boolean refreshing);

    void setHasMore(boolean more);

    void updateCommentCount(long commentCount);

    void notifyDataSetChanged();

    void dismissProgress();

    void showProgressMsg(String msg);

    void focusReplyComment(CharSequence hint);

    void inputReset();

    void showEmptyView(boolean shown);

    void showPreviewImg(List<Image> images);

    String getCameraPicturePath();
}
