/*
 * Declares the photo-upload contract: a view with no extra methods, and a presenter that submits
 * three bitmaps in one call.
 */
package com.rk.szhk.loan.uploadphoto;

import android.graphics.Bitmap;

import com.rk.szhk.util.base.BasePresenter;
import com.rk.szhk.util.base.BaseView;

public interface UploadPhotoContract {
    interface View extends BaseView {
    }

    abstract class Presenter extends BasePresenter<View> {
        abstract public void startSubmit(Bitmap bitmap1, Bitmap bitmap2, Bitmap bitmap3);
    }
}
