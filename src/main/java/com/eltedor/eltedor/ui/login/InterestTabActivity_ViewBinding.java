/*
 * Connects InterestTabActivity to its layout: each required view is looked up, cast where it has a
 * field, stored in the activity, and given a click listener that forwards to onViewClicked. The
 * views are also held here so unbind can detach those listeners and drop every reference to the
 * activity. Binding needs the activity's content view to exist already, since a missing id throws,
 * and unbind may run only once per binding.
 */
package com.eltedor.eltedor.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltedor.eltedor.R;

public class InterestTabActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; set to null by unbind, which is how a second unbind is detected.
   */
  private InterestTabActivity target;

  /**
   * Held only so unbind can remove the click listener set on next_btn.
   */
  private View nextBtnView;
  private View tabTv1View;
  private View tabTv2View;
  private View tabTv3View;
  private View tabTv4View;
  private View tabTv5View;
  private View tabTv6View;
  private View tabTv7View;
  private View tabTv8View;
  private View tabTv9View;
  private View tabTv10View;
  /**
   * back_iv has no field in the activity, so this is the only reference kept to it.
   */
  private View backIvView;

  @UiThread
  public InterestTabActivity_ViewBinding(InterestTabActivity target) {
    // Searches from the window's decor view, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The two-argument form lets a caller choose the root view searched for the ids.
   */
  @UiThread
  public InterestTabActivity_ViewBinding(final InterestTabActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the text names the field and method for that
    // error message.
    view = Utils.findRequiredView(source, R.id.next_btn, "field 'nextBtn' and method 'onViewClicked'");
    // castView fails with a similar message if the found view is not a Button.
    target.nextBtn = Utils.castView(view, R.id.next_btn, "field 'nextBtn'", Button.class);
    nextBtnView = view;
    // The debouncing listener ignores a click arriving before the main thread has processed the
    // previous one, so a quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view; onViewClicked dispatches on its id.
        target.onViewClicked(p0);
      }
    });
    // Each tab repeats the lookup, cast, store and listener steps, passing the clicked view so
    // onViewClicked can map it to a tab position.
    view = Utils.findRequiredView(source, R.id.tab_tv1, "field 'tabTv1' and method 'onViewClicked'");
    target.tabTv1 = Utils.castView(view, R.id.tab_tv1, "field 'tabTv1'", TextView.class);
    tabTv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_tv2, "field 'tabTv2' and method 'onViewClicked'");
    target.tabTv2 = Utils.castView(view, R.id.tab_tv2, "field 'tabTv2'", TextView.class);
    tabTv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_tv3, "field 'tabTv3' and method 'onViewClicked'");
    target.tabTv3 = Utils.castView(view, R.id.tab_tv3, "field 'tabTv3'", TextView.class);
    tabTv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_tv4, "field 'tabTv4' and method 'onViewClicked'");
    target.tabTv4 = Utils.castView(view, R.id.tab_tv4, "field 'tabTv4'", TextView.class);
    tabTv4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_tv5, "field 'tabTv5' and method 'onViewClicked'");
    target.tabTv5 = Utils.castView(view, R.id.tab_tv5, "field 'tabTv5'", TextView.class);
    tabTv5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_tv6, "field 'tabTv6' and method 'onViewClicked'");
    target.tabTv6 = Utils.castView(view, R.id.tab_tv6, "field 'tabTv6'", TextView.class);
    tabTv6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_tv7, "field 'tabTv7' and method 'onViewClicked'");
    target.tabTv7 = Utils.castView(view, R.id.tab_tv7, "field 'tabTv7'", TextView.class);
    tabTv7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_tv8, "field 'tabTv8' and method 'onViewClicked'");
    target.tabTv8 = Utils.castView(view, R.id.tab_tv8, "field 'tabTv8'", TextView.class);
    tabTv8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_tv9, "field 'tabTv9' and method 'onViewClicked'");
    target.tabTv9 = Utils.castView(view, R.id.tab_tv9, "field 'tabTv9'", TextView.class);
    tabTv9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_tv10, "field 'tabTv10' and method 'onViewClicked'");
    target.tabTv10 = Utils.castView(view, R.id.tab_tv10, "field 'tabTv10'", TextView.class);
    tabTv10View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // back_iv is bound for its click only, so it is found but never cast or assigned to an
    // activity field.
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InterestTabActivity target = this.target;
    // A second call fails here because the first cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields stops it holding views after unbinding.
    target.nextBtn = null;
    target.tabTv1 = null;
    target.tabTv2 = null;
    target.tabTv3 = null;
    target.tabTv4 = null;
    target.tabTv5 = null;
    target.tabTv6 = null;
    target.tabTv7 = null;
    target.tabTv8 = null;
    target.tabTv9 = null;
    target.tabTv10 = null;

    // Each anonymous listener captures target, so removing it breaks the link from the view back
    // to the activity.
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
    tabTv1View.setOnClickListener(null);
    tabTv1View = null;
    tabTv2View.setOnClickListener(null);
    tabTv2View = null;
    tabTv3View.setOnClickListener(null);
    tabTv3View = null;
    tabTv4View.setOnClickListener(null);
    tabTv4View = null;
    tabTv5View.setOnClickListener(null);
    tabTv5View = null;
    tabTv6View.setOnClickListener(null);
    tabTv6View = null;
    tabTv7View.setOnClickListener(null);
    tabTv7View = null;
    tabTv8View.setOnClickListener(null);
    tabTv8View = null;
    tabTv9View.setOnClickListener(null);
    tabTv9View = null;
    tabTv10View.setOnClickListener(null);
    tabTv10View = null;
    backIvView.setOnClickListener(null);
    backIvView = null;
  }
}
