/*
 * Binds ChatActivity's view fields to views found by id under a source view, and sends clicks on
 * ten of them to target.onViewClicked through debouncing listeners. Each clickable view is also
 * kept in one of the view… fields so that unbind can remove its listener later. The constructor
 * must run before the activity reads any bound field. unbind clears every bound field and listener
 * and may run only once per binding.
 */
package com.example.juduhjgamerandroid.juduapp.ui.msg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.juduhjgamerandroid.juduapp.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class ChatActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; unbind sets it to null, and a second unbind call
   * detects that null and fails.
   */
  private ChatActivity target;

  /**
   * Each view… field holds one clickable view from the constructor so unbind can detach its
   * listener without looking the view up again; the non-clickable views get no such field.
   */
  private View view2131296409;

  private View view2131296411;

  private View view2131296401;

  private View view2131296412;

  private View view2131296421;

  private View view2131296407;

  private View view2131296422;

  private View view2131296423;

  private View view2131296424;

  private View view2131296425;

  @UiThread
  public ChatActivity_ViewBinding(ChatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatActivity_ViewBinding(final ChatActivity target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredView throws IllegalStateException if the id is absent, with the quoted
    // description naming the field and method in the message; castView then checks the class.
    view = Utils.findRequiredView(source, R.id.chat_finish, "field 'chatFinish' and method 'onViewClicked'");
    target.chatFinish = Utils.castView(view, R.id.chat_finish, "field 'chatFinish'", ImageView.class);
    view2131296409 = view;
    // All ten listeners call the same onViewClicked, so that method must branch on the clicked
    // view's id. The debouncing listener drops a repeat tap that arrives before the first one has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Binds the field only, with no click handling, so no view… field is kept for it.
    target.chatTitle = Utils.findRequiredViewAsType(source, R.id.chat_title, "field 'chatTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.chat_more, "field 'chatMore' and method 'onViewClicked'");
    target.chatMore = Utils.castView(view, R.id.chat_more, "field 'chatMore'", ImageView.class);
    view2131296411 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.chatDianpu = Utils.findRequiredViewAsType(source, R.id.chat_dianpu, "field 'chatDianpu'", ImageView.class);
    target.chatDianputv = Utils.findRequiredViewAsType(source, R.id.chat_dianputv, "field 'chatDianputv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.chat_address, "field 'chatAddress' and method 'onViewClicked'");
    target.chatAddress = Utils.castView(view, R.id.chat_address, "field 'chatAddress'", ImageView.class);
    view2131296401 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.chat_phone, "field 'chatPhone' and method 'onViewClicked'");
    target.chatPhone = Utils.castView(view, R.id.chat_phone, "field 'chatPhone'", ImageView.class);
    view2131296412 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.chatWyimg = Utils.findRequiredViewAsType(source, R.id.chat_wyimg, "field 'chatWyimg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.chat_yuyin, "field 'chatYuyin' and method 'onViewClicked'");
    target.chatYuyin = Utils.castView(view, R.id.chat_yuyin, "field 'chatYuyin'", ImageView.class);
    view2131296421 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The text entry view is bound as an EditText, so the layout must declare an EditText or a
    // subclass for this id.
    target.chatEdt = Utils.findRequiredViewAsType(source, R.id.chat_edt, "field 'chatEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.chat_fasong, "field 'chatFasong' and method 'onViewClicked'");
    target.chatFasong = Utils.castView(view, R.id.chat_fasong, "field 'chatFasong'", ImageView.class);
    view2131296407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // AutoRelativeLayout comes from a third-party library, so the view with this id in the layout
    // must be that class or a subclass.
    target.chatFasongrl = Utils.findRequiredViewAsType(source, R.id.chat_fasongrl, "field 'chatFasongrl'", AutoRelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.chattab1, "field 'chattab1' and method 'onViewClicked'");
    target.chattab1 = Utils.castView(view, R.id.chattab1, "field 'chattab1'", ImageView.class);
    view2131296422 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.chattab2, "field 'chattab2' and method 'onViewClicked'");
    target.chattab2 = Utils.castView(view, R.id.chattab2, "field 'chattab2'", ImageView.class);
    view2131296423 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.chattab3, "field 'chattab3' and method 'onViewClicked'");
    target.chattab3 = Utils.castView(view, R.id.chattab3, "field 'chattab3'", ImageView.class);
    view2131296424 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.chattab4, "field 'chattab4' and method 'onViewClicked'");
    target.chattab4 = Utils.castView(view, R.id.chattab4, "field 'chattab4'", ImageView.class);
    view2131296425 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.chatAllrl = Utils.findRequiredViewAsType(source, R.id.chat_allrl, "field 'chatAllrl'", AutoRelativeLayout.class);
    // Only the RecyclerView is bound here; its adapter and layout manager are left for the
    // activity to set.
    target.chatRv = Utils.findRequiredViewAsType(source, R.id.chat_rv, "field 'chatRv'", RecyclerView.class);
    target.chatSfrl = Utils.findRequiredViewAsType(source, R.id.chat_sfrl, "field 'chatSfrl'", AutoRelativeLayout.class);
    target.chatAnzhutalk = Utils.findRequiredViewAsType(source, R.id.chat_anzhutalk, "field 'chatAnzhutalk'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatActivity target = this.target;
    // Guards against a double unbind. Because target is cleared right after, a second call always
    // reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling all twenty fields releases the activity's references to views, so any code that runs
    // after unbind and reads them gets null.
    target.chatFinish = null;
    target.chatTitle = null;
    target.chatMore = null;
    target.chatDianpu = null;
    target.chatDianputv = null;
    target.chatAddress = null;
    target.chatPhone = null;
    target.chatWyimg = null;
    target.chatYuyin = null;
    target.chatEdt = null;
    target.chatFasong = null;
    target.chatFasongrl = null;
    target.chattab1 = null;
    target.chattab2 = null;
    target.chattab3 = null;
    target.chattab4 = null;
    target.chatAllrl = null;
    target.chatRv = null;
    target.chatSfrl = null;
    target.chatAnzhutalk = null;

    // These fields are never null here, because the constructor either set all ten or threw before
    // returning. Removing the listeners drops the anonymous classes' hold on target.
    view2131296409.setOnClickListener(null);
    view2131296409 = null;
    view2131296411.setOnClickListener(null);
    view2131296411 = null;
    view2131296401.setOnClickListener(null);
    view2131296401 = null;
    view2131296412.setOnClickListener(null);
    view2131296412 = null;
    view2131296421.setOnClickListener(null);
    view2131296421 = null;
    view2131296407.setOnClickListener(null);
    view2131296407 = null;
    view2131296422.setOnClickListener(null);
    view2131296422 = null;
    view2131296423.setOnClickListener(null);
    view2131296423 = null;
    view2131296424.setOnClickListener(null);
    view2131296424 = null;
    view2131296425.setOnClickListener(null);
    view2131296425 = null;
  }
}
