/*
 * Shows one message's detail, taking its id, list position and type from the launch extras or from
 * a push event sent over Messenger. initData copies those values into the view model and asks it
 * to load the detail. Property callbacks on the view model's observables redraw the page, the
 * empty-state view and the submit button. setInfoShow uses mCurrentType to choose between a notice
 * bean with a confirm or join button and a system-message bean shown as generated HTML in the web
 * view. On back press, a MessageFreshBean carries the read state back to the list.
 */
package com.velmemex.home.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.core.app.NavUtils;
import androidx.databinding.Observable;

import com.gyf.immersionbar.ImmersionBar;
import com.velmemex.base.jsBridge.BridgeWebView;
import com.velmemex.base.utils.NoInfoUtil;
import com.velmemex.home.BR;
import com.velmemex.home.R;
import com.velmemex.home.bean.MessageDetailInfoBean;
import com.velmemex.home.bean.MessageFreshBean;
import com.velmemex.home.bean.SystemMessageDetailInfoBean;
import com.velmemex.home.databinding.MessageDetailActivityBinding;
import com.velmemex.home.viewmodel.MessageDetailViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;

public class MessageDetailActivity extends BaseActivity<MessageDetailActivityBinding, MessageDetailViewModel> {
    /**
     * Captured in initParam and read in initData; when it is null nothing is loaded from extras,
     * and only a push event can start a fetch.
     */
    private Bundle mBundle;
    /**
     * Local copy of the type that setInfoShow and onBackPressed branch on: 1 selects the notice
     * layout and any other value the system-message layout. It stays -1 when the extra is absent,
     * which also stops the read-state broadcast on back.
     */
    private int mCurrentType;

    @Override
    public int initVariableId() {
        return BR.messageDetailViewModel;
    }

    @Override
    public MessageDetailViewModel initViewModel() {
        return super.initViewModel();
    }

    @Override
    public void initParam() {
        super.initParam();
        // Kept in a field because the extras are not read until initData.
        mBundle = getIntent().getExtras();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.message_detail_activity;
    }

    @Override
    public void initData() {
        super.initData();
        if (mBundle != null) {
            //消息id
            viewModel.mCurrentMessageId.set(mBundle.getInt("MessageId", 3));
            //对应的item索引
            viewModel.mCurrentPosition.set(mBundle.getInt("MessagePosition", 0));
            //消息类型：1为通知公告，其他为系统消息
            mCurrentType = mBundle.getInt("MessageType", -1);
            // The type is stored both here and in the view model; setInfoShow and onBackPressed
            // read the local copy, not the observable.
            viewModel.mCurrentType.set(mCurrentType);
            // The request starts only after id, position and type are all set on the view model.
            viewModel.getMessageDetail();
        }


        //接收到jpush推送下来的消息
        Messenger.getDefault().register(this, "jpush_message_new_refresh", Integer.class, new BindingConsumer<Integer>() {

            @Override
            public void call(Integer messageId) {
                // Only the id is replaced, so mCurrentType keeps the value from the launch extras
                // and decides how the pushed message is drawn.
                viewModel.mIsJpushMessage.set(true);
                viewModel.mCurrentMessageId.set(messageId);
                viewModel.getMessageDetail();
            }
        });
        //设置详情界面、提交按钮的显示内容
        viewModel.mMessageDetailInfo.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
               // Both bean callbacks go to the same redraw, which reads both beans and uses the
               // one selected by mCurrentType.
               setInfoShow();
            }
        });
        viewModel.sMessageDetailInfo.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                setInfoShow();
            }
        });
        //设置空界面显示内容
        viewModel.noInfoType.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // NoInfoUtil switches between the content layout and the placeholder, wiring
                // resetClick as the retry action.
                setNoInfoView(viewModel.noInfoType.get());
            }
        });
        //确认接收flag
        viewModel.isConfirmBtnClick.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Only the change to false is acted on. The button is then disabled and styled as
                // already received, and setSubmitText(true) disables it again.
                if (!viewModel.isConfirmBtnClick.get()) {
                    binding.activityInfoDetailSubmitBtn.setEnabled(false);
                    setSubmitText(true);
                }
            }
        });
        // Pads the status_bar_view so the content sits below the status bar.
        ImmersionBar.with(this)
                .statusBarView(R.id.status_bar_view)
                .init();

    }

    //设置内容显示
    private void setInfoShow() {
        // Both beans are read on every redraw, though each branch below uses only one of them.
        MessageDetailInfoBean data = viewModel.mMessageDetailInfo.get();
        SystemMessageDetailInfoBean data1 = viewModel.sMessageDetailInfo.get();
        if (mCurrentType == 1) {
            //通知公告
            viewModel.title.set(data.getTitle());
            viewModel.content.set(data.getContent());
        } else {
            //系统消息
            viewModel.title.set("试题纠错反馈");
            viewModel.questionContent.set(data1.getQuestionContent());
            // Loads the generated HTML with a null base URL, then hides the submit button. The
            // early return means the button rules below apply only to notices.
            binding.infoDetail.loadDataWithBaseURL(null, getHtmlData(data1), "text/html", "utf-8",null);
            binding.activityInfoDetailSubmitBtn.setVisibility(View.GONE);
            return;
        }
        //设置提交按钮
        if (data.isCanShowConfirmBtn()) {
            //显示确认接收
            binding.activityInfoDetailSubmitBtn.setText(R.string.message_receive);
            // Shown in its receive form; setSubmitText then switches it to the received style and
            // disables it when isConfirmed is true.
            binding.activityInfoDetailSubmitBtn.setVisibility(View.VISIBLE);
            setSubmitText(data.isConfirmed());
        } else {
            // When a notice has no confirm button, a live message gets a join button and every
            // other notice gets no button.
            if (data.isHasLiveType()) {
                //直播消息显示 进入直播教室
                viewModel.isLiveMsgType.set(true);
                binding.activityInfoDetailSubmitBtn.setText(R.string.message_join);
                // The button is visible only for live status 0 or 1; any other status hides it.
                if (data.getLiveInfo().getLiveStatus() == 0 || data.getLiveInfo().getLiveStatus() == 1) {
                    binding.activityInfoDetailSubmitBtn.setVisibility(View.VISIBLE);
                } else {
                    binding.activityInfoDetailSubmitBtn.setVisibility(View.GONE);
                }
            } else {
                binding.activityInfoDetailSubmitBtn.setVisibility(View.GONE);
            }
        }
    }

    //设置提交按钮的选中状态以及文字
    private void setSubmitText(boolean isSubmited) {
        // true gives a selected, disabled button with the received text and divider colour; false
        // gives an enabled button with the receive text and theme colour.
        if (isSubmited) {
            binding.activityInfoDetailSubmitBtn.setSelected(true);
            binding.activityInfoDetailSubmitBtn.setText(R.string.message_has_received);
            binding.activityInfoDetailSubmitBtn.setBackgroundColor(getResources().getColor(R.color.main_divider_color));
        } else {
            binding.activityInfoDetailSubmitBtn.setSelected(false);
            binding.activityInfoDetailSubmitBtn.setText(R.string.message_receive);
            binding.activityInfoDetailSubmitBtn.setBackgroundColor(getResources().getColor(R.color.main_theme_color));
        }
        //已确认接收时按钮不可点击
        binding.activityInfoDetailSubmitBtn.setEnabled(!isSubmited);
    }

    /**
     * Places source, question type, question content and correction content in labelled flex rows.
     * Each value is concatenated as-is, so a null getter result shows as the text "null".
     */
    private String getHtmlData(SystemMessageDetailInfoBean data) {
        String content = "<div class=\"message-box\">\n" +
                "    <div class=\"message-row\">\n" +
                "      <div class=\"message-tip\">错题来源：</div>\n" +
                "      <div class=\"content\">" + data.getSource() + "</div>\n" +
                "    </div>\n" +
                "    <div class=\"message-row\">\n" +
                "      <div class=\"message-tip\">题型：</div>\n" +
                "      <div class=\"content\">" + data.getQuestionType() + "</div>\n" +
                "    </div>\n" +
                "    <div class=\"message-row\">\n" +
                "      <div class=\"message-tip\">题目：</div>\n" +
                "      <div class=\"content\">" + data.getQuestionContent() + "</div>\n" +
                "    </div>\n" +
                "    <div class=\"message-row\">\n" +
                "      <div class=\"message-tip\">纠错内容：</div>\n" +
                "      <div class=\"content\">" + data.getContent() + "</div>\n" +
                "    </div>\n" +
                "  </div>";
        // Wraps the rows in a full page: the viewport meta turns off zoom, images are capped to
        // screen width, and labels take a fixed 73px right-aligned column beside a flexible
        // content column.
        String result = "<html>" +
                "<head>" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1, user-scalable=no\">" +
                " <meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\">" +
                " <style> " +
                " img{max-width: 100%; width:auto; height:auto!important;} " +
                "a{word-wrap:break-word;} " +
                "body{font-size:13px; color:#4B515E;} " +
                " .message-row {" +
                "display: flex;" +
                " margin-top: 15px;" +
                "}" + " .message-tip {width: 73px; text-align: right;}" +
                " .content {" +
                "flex: 1;" +
                " max-width: 100%;" +
                " margin-left: 10px;" +
                "}</style>" +
                "</head>" +
                "<body style=\"margin: 0;\">" + content + "</body></html>";
        return result;
    }

    //刷新按钮
    private View.OnClickListener resetClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            viewModel.getMessageDetail();
        }
    };

    //设置缺省显示
    private void setNoInfoView(int noInfoType) {
        NoInfoUtil.setNoInfoViewShow(binding.messageDetailSl, binding.activityInfoDetailNoinfoview,
                noInfoType, resetClick);
    }

    @Override
    public void onBackPressed() {
        // Navigates up to the parent instead of calling super.onBackPressed, and only then posts
        // the refresh.
        NavUtils.navigateUpFromSameTask(this);
        // Broadcasts only when the view model reports the message as read and the type came from
        // the extras, so the list can mark the item at mCurrentPosition.
        if (viewModel.hasRead.get() && mCurrentType != -1) {
            //通知列表刷新当前item的已读状态
            MessageFreshBean messageFreshBean = new MessageFreshBean(viewModel.mCurrentPosition.get(), mCurrentType);
            Messenger.getDefault().send(messageFreshBean, "key_message_read_fresh");
        }
    }

    @Override
    public void onDestroy() {
        // 在onDestroy中还需要释放webView的资源
        if (binding != null && binding.infoDetail != null) {
            // The web view is hidden and detached from its parent before destroy, then loading,
            // JavaScript and history are cleared.
            BridgeWebView webView = binding.infoDetail;
            webView.setVisibility(View.GONE);
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();

            webView.removeAllViews();
            // destroy is wrapped so a failure is only logged and super.onDestroy still runs.
            try {
                webView.destroy();
            } catch (Throwable ex) {
                Log.e("webView销毁失败！", ex.toString());
            }
        }
        super.onDestroy();
    }

    @Override
    public void onStop() {
        // JavaScript in the detail web view is turned off whenever the activity stops.
        binding.infoDetail.getSettings().setJavaScriptEnabled(false);
        super.onStop();
    }
}
