/*
 * Looks up four required views in the given source and routes each one's clicks to the target's
 * onClink method. Each goes through ButterKnife's debouncing listener, so rapid repeated taps are
 * collapsed into one. The binder stores no references, so unbind has nothing to release.
 */
package com.rk.szhk.intro.register;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rk.szhk.R;

public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the onClink method when the layout lacks the id,
    // so each of these four ids must exist in the bound layout.
    view = finder.findRequiredView(source, R.id.btn_getcode, "method 'onClink'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClink(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_register, "method 'onClink'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClink(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.txt_agreement, "method 'onClink'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClink(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_verification_code, "method 'onClink'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClink(p0);
      }
    });
  }

  @Override public void unbind(T target) {
  }
}
