/*
 * Runs the chat panel of a live-play screen: it shows group chat history and new IM messages in a
 * RecyclerView, sends the user's text through the view model, and offers a paged emoji grid that
 * writes image-spanned face tags into the input field. initData wires the pieces in a fixed order:
 * adapter, emoji data, emoji pager, click listeners, then joining the IM group, loading history
 * and observing incoming messages. Incoming messages are routed by their type string to the
 * message list, the input mute state, the pinned top message, or the host's live-status callback.
 * messageList is the one store shared by history loading, live messages and the adapter.
 */
package com.velmemex.live.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Selection;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Observable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.live.BR;
import com.velmemex.live.R;
import com.velmemex.live.activity.LivePlayActivity2;
import com.velmemex.live.adapter.FaceGVAdapter;
import com.velmemex.live.adapter.FaceVPAdapter;
import com.velmemex.live.adapter.MultiItemCommonAdapter;
import com.velmemex.live.adapter.MultiItemTypeSupport;
import com.velmemex.live.adapter.ViewHolder;
import com.velmemex.live.databinding.LivePlayChatBinding;
import com.velmemex.live.entity.ChatEntity;
import com.velmemex.live.entity.MessageModel;
import com.velmemex.live.request.MoreRecordsRequest;
import com.velmemex.live.response.IMMessage;
import com.velmemex.live.response.MoreRecordsResponse;
import com.velmemex.live.service.LiveService;
import com.velmemex.live.utils.KeyBoardUtil;
import com.velmemex.live.viewmodel.LivePlayChatViewModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Fragment bound to live_play_chat with LivePlayChatViewModel; LiveId must be set before initData
 * runs, because it becomes both the IM group id and the history request's group id.
 */
public class LiveChatFragment extends BaseFragment<LivePlayChatBinding, LivePlayChatViewModel> {

    public static final String TAG = "LiveChatFragment";

    /**
     * Flag values carried under the "Flag" extra of ACTION_NAME broadcasts and switched on in
     * MyBroadcastReceiver.
     */
    public static final int FLAG1 = 20001;
    public static final int FLAG2 = 20002;
    public static final int FLAG3 = 20003;
    public static final String ACTION_NAME = "MyLive";
    public static final String COPY_IMAGE = "EASEMOBIMG";

    public int LiveId;

    private MyBroadcastReceiver myBroadcastReceiver;

    private LivePlayActivity2 liveActivity;
    private InputMethodManager manager;
    private boolean isShow;

    /**
     * Adapter over messageList; history loading, live messages and refreshTextListView all add to
     * the same list and then notify this adapter.
     */
    private MultiItemCommonAdapter multiItemCommonAdapter;
    private List<MessageModel> messageList = new ArrayList<>();
    /**
     * Emoji asset file names from face/png, without the delete icon; getPagerCount and
     * viewPagerItem slice this list into pages.
     */
    private List<String> staticFacesList;
    private List<View> views = new ArrayList<>();
    private boolean keyBoardClosed;

    private String userName;

    private String userPhone;
    /**
     * A page is a 7-column by 3-row grid holding columns * rows - 1 = 20 faces, with the last cell
     * kept for the delete button.
     */
    private int columns = 7;
    private int rows = 3;
    /**
     * Set only when the list comes to rest with its last item fully visible; while false, new
     * messages do not auto-scroll the list.
     */
    private boolean isBottom = false;

    /**
     * Set only when the host activity is a LivePlayActivity2; initData and setEditEnable check it
     * before using liveActivity.
     */
    public boolean hasAttached;//是否已附着到LivePlayActivity2

    private ILiveStatus iLiveStatus;

    public void setiLiveStatus(ILiveStatus iLiveStatus) {
        this.iLiveStatus = iLiveStatus;
    }

    public interface ILiveStatus {
        /**
         * IM通知直播状态发生改变
         * @param state
         */
        void onIMNoticeLiveStatusChange(int state);

    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.live_play_chat;
    }

    @Override
    public int initVariableId() {
        return BR.livePlayChatViewModel;
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // Any other host activity leaves liveActivity null and hasAttached false, so the activity
        // callbacks and input enabling are skipped.
        if (activity instanceof LivePlayActivity2) {
            hasAttached = true;
            liveActivity = (LivePlayActivity2) activity;
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Lets the host activity refresh its pinned message and live status once the view model
        // and binding exist.
        if (liveActivity != null && hasAttached) {
            liveActivity.checkTopMsg();
            liveActivity.setLiveStatus();
        }
        myBroadcastReceiver = new MyBroadcastReceiver();
        manager = (InputMethodManager) Objects.requireNonNull(getActivity()).getSystemService(Context.INPUT_METHOD_SERVICE);
        // The adapter is created before lookMoreRecords, whose response handler calls
        // notifyDataSetChanged on it.
        getAdapter();
        // Must run before InitViewPager, because the page count is computed from
        // staticFacesList.size().
        initStaticFaces();
        InitViewPager();
        userName = UserInfoUtils.getRealName();
        userPhone = UserInfoUtils.getPhone();
        binding.fragmentLiveChatSendTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabled while the user is muted, see setEditEnable; when enabled it closes the
                // extra panel, sends the text and hides the keyboard.
                if (binding.fragmentLiveChatSendTv.isEnabled()) {
                    binding.more.setVisibility(View.GONE);
                    isShow = false;
                    getContent();//得文本消息
                    hideKeyboard();
                }
            }
        });
        binding.fragmentLiveChatPhizImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.fragmentLiveChatPhizImg.isEnabled()) {
                    setEmojiIconShow();
                }
            }
        });
        // Forcing isShow to true makes setEmojiIconShow take its hide branch, so tapping the text
        // field always closes the emoji panel.
        binding.fragmentLiveChatContentEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isShow = true;
                setEmojiIconShow();
            }
        });
        binding.fragmentLiveCloseImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.fragmentLiveTopRl.setVisibility(View.GONE);
            }
        });

        //进入聊天群
        viewModel.setGroupId(LiveId + "");
        // The group id is set first so initIM joins this live's group; onDestroyView leaves it
        // again.
        viewModel.initIM();
        lookMoreRecords();

        //注册监听  接收到IM消息回调
        viewModel.liveDataNewMessageInComing.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // The incoming value is a JSON MessageModel; plain text is shown as a message from
                // the host, as in the history. An empty string is ignored, so the field can be reset
                // without producing a row.
                String incoming = Objects.requireNonNull(viewModel.liveDataNewMessageInComing.get());
                if (!incoming.isEmpty()) {
                    MessageModel messageModel = new MessageModel();
                    if (incoming.startsWith("{")) {
                        messageModel = JSON.parseObject(incoming, MessageModel.class);
                    } else {
                        messageModel.setMessage(incoming);
                        messageModel.setNickName("主播");
                    }
                    // Type strings: "0" and "1" are chat rows, "2" and "3" are mute and unmute
                    // notices that can change the input state, "4" is the pinned top message, and
                    // any other value must parse as an int and is forwarded as a live-status
                    // change.
                    switch (messageModel.getType()) {
                        case "0":
                        case "1":
                            addListMember(messageModel);
                            break;
                        case "2":
                        case "3":
                            setEditStyle(messageModel);
                            break;
                        case "4":
                            // A type "4" message with an empty body clears the pinned message;
                            // otherwise its text replaces the pinned content.
                            if (messageModel.getMessage().isEmpty()) {

                                hideTopMessage();
                            } else {

                                showTopMessage(messageModel);
                            }
                            break;
                        default:
                            if (iLiveStatus!=null){
                                iLiveStatus.onIMNoticeLiveStatusChange(Integer.parseInt(messageModel.getType()));

                            }
                            break;
                    }
                }


            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Leaves the IM group joined in initData when the view is torn down.
        viewModel.quitGroup();
    }

    public void setBaseOnlineNumber(int baseOnlineNumber) {
        viewModel.onlineBaseMemberCount.set(baseOnlineNumber);
    }

    /**
     * Requests group history from sequence 0 with the stored user token and LiveId; on a
     * successful response it replaces messageList entirely and scrolls to the newest row.
     */
    public void lookMoreRecords() {
        MoreRecordsRequest moreRecordsRequest = new MoreRecordsRequest();
        moreRecordsRequest.setToken(SPUtils.getInstance().getString("UserToken"));
        moreRecordsRequest.setGroupId(LiveId);
        // Sequence 0 is sent on every call, so each call reloads the same starting point instead
        // of paging further back.
        moreRecordsRequest.setReqMsgSeq(0);
        // 订阅--这里执行的为异步操作
        RetrofitClient.getInstance().create(LiveService.class).MoreRecords(moreRecordsRequest)
                .compose(RxUtils.schedulersTransformer())
                //显示进度条
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog();
                    }
                })
                //结果判断
                .subscribe(new Consumer<BaseResponse<MoreRecordsResponse>>() {
                    @Override
                    public void accept(BaseResponse<MoreRecordsResponse> response) throws Exception {
                        // On failure or a null info block the current list is left unchanged; the
                        // loading dialog is dismissed on every path, including the error consumer.
                        if (response.isMsg() && response.getInfo() != null) {
                            messageList.clear();
                            for (IMMessage imMessage : response.getInfo().getIMMessageList()) {
                                ChatEntity entity = new ChatEntity();
                                MessageModel messageModel = new MessageModel();
                                // History entries are parsed the same way as live messages: JSON
                                // objects become MessageModel, plain text becomes a host message.
                                if (imMessage.getMsgContent().startsWith("{")) {
                                    messageModel = JSON.parseObject(imMessage.getMsgContent(), MessageModel.class);
                                } else {
                                    messageModel.setMessage(imMessage.getMsgContent());
                                    messageModel.setNickName("主播");
                                }
                                entity.setSenderName(messageModel.getNickName());
                                entity.setMessageModel(messageModel);
                                entity.setType(Integer.valueOf(messageModel.getType()));
                                messageList.add(messageModel);
                            }
                            multiItemCommonAdapter.notifyDataSetChanged();
                            binding.fragmentLiveChatMessageRlv.scrollToPosition(messageList.size() - 1);
                        }

                        dismissLoadingDialog();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        dismissLoadingDialog();


                    }
                });
    }

    /**
     * 实例化adapter
     */
    private void getAdapter() {
        // convert delegates to setHolder, which fills the layout chosen by multiItemTypeSupport
        // for each item.
        multiItemCommonAdapter = new MultiItemCommonAdapter<MessageModel>((Context) getActivity(), messageList, multiItemTypeSupport) {
            @Override
            public void convert(ViewHolder holder, MessageModel item) {
                setHolder(holder, item);
            }
        };

        // A one-column GridLayoutManager, which is a LinearLayoutManager subclass, so the cast in
        // the scroll listener succeeds.
        GridLayoutManager manager = new GridLayoutManager((Context) getActivity(), 1);

        binding.fragmentLiveChatMessageRlv.setLayoutManager(manager);
        binding.fragmentLiveChatMessageRlv.setAdapter(multiItemCommonAdapter);
        binding.fragmentLiveChatMessageRlv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideKeyboard();
                return false;
            }
        });

        binding.fragmentLiveChatMessageRlv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager llm = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {//当不滚动时
                    //获取最后一个完全显示的ItemPosition
                    int lastVisibleItem = llm.findLastCompletelyVisibleItemPosition();
                    int totalItemCount = llm.getItemCount();
                    // 判断是否滚动到底部
                    if (lastVisibleItem == (totalItemCount - 1)) {
                        isBottom = true;
                    } else {
                        isBottom = false;
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }


    /**
     * 切换表情面板显示，显示时收起软键盘
     */
    private void setEmojiIconShow() {
        // isShow mirrors whether the emoji panel is open; opening shows both containers and hides
        // the keyboard, closing hides both.
        if (!isShow) {
            binding.more.setVisibility(View.VISIBLE);
            binding.llFaceContainer.setVisibility(View.VISIBLE);
            isShow = !isShow;
            hideKeyboard();
        } else {
            binding.llFaceContainer.setVisibility(View.GONE);
            binding.more.setVisibility(View.GONE);
            isShow = !isShow;
        }
    }

    /**
     * 强制影藏软键盘
     */
    public void hideKeyboard() {
        KeyBoardUtil.hideKeyboard(getActivity());
    }


    /**
     * Maps a message to one of four row layouts; getLayoutId falls back to the left layout for
     * unknown view types.
     */
    private MultiItemTypeSupport multiItemTypeSupport = new MultiItemTypeSupport() {
        @Override
        public int getLayoutId(int itemType) {

            switch (itemType) {
                case 1000:

                    return R.layout.item_fragment_live_chat_left;

                case 1001:

                    return R.layout.item_fragment_live_chat_right;
                case 1002:
                    return R.layout.item_fragment_live_chat_shutup;

                case 1003:
                    return R.layout.item_fragment_live_chat_unshutup;
            }

            return R.layout.item_fragment_live_chat_left;
        }

        @Override
        public int getItemViewType(int position, Object o) {

            MessageModel bean = (MessageModel) o;
            // Mute and unmute notices are checked first, so a notice about the current user still
            // gets its notice layout; type must be a numeric string.
            if (Integer.parseInt(bean.getType()) == 2) {
                return 1002;
            } else if (Integer.parseInt(bean.getType()) == 3) {
                return 1003;
            } else if (bean.getForbidPhone() != null && bean.getForbidPhone().equals(userPhone)) {
                return 1001;
            } else {
                return 1000;
            }
        }

    };

    /**
     * 设置Holder
     *
     * @param holder
     * @param item
     */
    private void setHolder(ViewHolder holder, MessageModel item) {
        String headImageUrl = item.getHeadImg();
        String textUserName = item.getNickName();
        // This local shadows the userPhone field; the field, written as this.userPhone, holds the
        // current user's phone.
        String userPhone = item.getForbidPhone();
        if (userPhone == null) {
            userPhone = "";
        }
        // Display name fallback: nickname, else the sender's phone, else an empty string.
        if (textUserName == null || textUserName.isEmpty()) {
            if (userPhone.length() > 0) {
                textUserName = userPhone;

            } else {
                textUserName = "";
            }

        }

        // When the user has no real name the phone is used instead, and sendMessage sends that as
        // the sender name.
        if (StringUtils.isEmpty(userName)) {
            userName = this.userPhone;
        }

        if (Integer.parseInt(item.getType()) == 2) {//禁言
            TextView textView = holder.getView(R.id.live_fragment_shutup_tv);
            textView.setText(item.getMessage());
        } else if (Integer.parseInt(item.getType()) == 3) {//解除禁言
            TextView textView = holder.getView(R.id.live_fragment_unshutup_tv);
            textView.setText(item.getMessage());
        } else {
            if (!userPhone.equals(this.userPhone)) {
                TextView text_username = holder.getView(R.id.live_chat_user_title);
                TextView left_text_username = holder.getView(R.id.item_fragment_live_user_name);
                // A leading four-character tag is split off: for the nickname "【ab】Amy" the title
                // view shows "[ab]" and the name view shows "Amy"; the check only requires 【
                // somewhere, but the cut is always at index 4.
                if (textUserName.contains("【") && textUserName.length() >= 4) {
                    text_username.setText(textUserName.substring(0, 4).replace("【", "[").replace("】", "]"));
                    left_text_username.setText(textUserName.substring(4));
                } else {
                    text_username.setText("");
                    left_text_username.setText(textUserName);
                }

                TextView leftContent = holder.getView(R.id.item_fragment_live_chat_left_content_tv);
                leftContent.setText(handler(leftContent, item.getMessage()));
                if (item.getSenderType() != null && Integer.parseInt(item.getSenderType()) == 2) {
                    // The head image loads from the message URL with the teacher-head mipmap as
                    // both placeholder and error image.
                    holder.setImageByUrlWithLoadAndError(R.id.item_fragment_live_chat_left_head_rimg, headImageUrl, R.mipmap.course_teacher_head, R.mipmap.course_teacher_head);


                } else {
                    holder.setImageByUrlWithLoadAndError(R.id.item_fragment_live_chat_left_head_rimg, headImageUrl, R.mipmap.course_teacher_head, R.mipmap.course_teacher_head);


                }

            } else {
                // The user's own row shows the full nickname with no tag split.
                TextView myUserName = holder.getView(R.id.item_fragment_live_my_user_name);
                myUserName.setText(textUserName);
                TextView rightContent = holder.getView(R.id.item_fragment_live_chat_right_content_tv);
                rightContent.setText(handler(rightContent, item.getMessage()));


                if (item.getSenderType() != null && Integer.parseInt(item.getSenderType()) == 2) {

                    holder.setImageByUrlWithLoadAndError(R.id.item_fragment_live_chat_right_head_rimg, headImageUrl, R.mipmap.course_teacher_head, R.mipmap.course_teacher_head);

                } else {

                    holder.setImageByUrlWithLoadAndError(R.id.item_fragment_live_chat_right_head_rimg, headImageUrl, R.mipmap.course_teacher_head, R.mipmap.course_teacher_head);

                }
            }
        }


    }

    /**
     * 将文字中的表情标签替换为图片
     *
     * @param gifTextView
     * @param content
     */
    private SpannableStringBuilder handler(TextView gifTextView, String content) {
        SpannableStringBuilder sbb = new SpannableStringBuilder(content);
        Pattern pattern = Pattern.compile("(\\#\\[huikaoba_)\\d{3}(.png\\]\\#)");
        Matcher matcher = pattern.matcher(content);
        while (matcher.find()) {
            String tempText = matcher.group();
            String tempUrl = tempText.substring(getActivity().getString(R.string.face_before).length(), tempText.length() - getActivity().getString(R.string.face_ofter).length());
            String url = getActivity().getString(R.string.png_path) + tempUrl;
            try {
                sbb.setSpan(new ImageSpan(getActivity(), BitmapFactory.decodeStream(getActivity().getAssets().open(url))), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return sbb;
    }


    /**
     * Registered in onStart and unregistered in onStop, so it only receives broadcasts while the
     * fragment is started.
     */
    class MyBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle bg = intent.getExtras();
            // FLAG3 and unknown flags are ignored.
            int flag = bg.getInt("Flag");
            switch (flag) {
                case FLAG1:
                    setMessageShow(true);
                    break;
                case FLAG2:

                    setMessageShow(false);
                    break;
                case FLAG3:
                    break;
            }
        }
    }

    /**
     * 切换聊天消息区域与未开播提示的显示
     *
     * @param flag
     */
    private void setMessageShow(boolean flag) {
        setMessageAndNoLiveGone();
        if (flag) {
            binding.fragmentLiveChatMessageRl.setVisibility(View.VISIBLE);
        } else {
            binding.fragmentLiveChatNoLiveLl.setVisibility(View.GONE);
        }
    }


    private void setMessageAndNoLiveGone() {
        binding.fragmentLiveChatNoLiveLl.setVisibility(View.GONE);
        binding.fragmentLiveChatMessageRl.setVisibility(View.VISIBLE);
    }


    /**
     * 初始化数据源
     */
    private void initStaticFaces() {
        // The list is created before reading assets, so if listing fails it stays empty and
        // getPagerCount returns 0 pages.
        try {
            staticFacesList = new ArrayList<String>();
            String[] faces = getContext().getAssets().list("face/png");
            //将Assets中的表情名称转为字符串一一添加进staticFacesList
            for (int i = 0; i < faces.length; i++) {
                staticFacesList.add(faces[i]);
            }
            //去掉删除图片
            staticFacesList.remove("emotion_del_normal.png");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 表情页界面集合
     */
    private void InitViewPager() {
        for (int i = 0; i < getPagerCount(); i++) {
            views.add(viewPagerItem(i));
        }
        FaceVPAdapter vpAdapter = new FaceVPAdapter(views);
        binding.vPager.setAdapter(vpAdapter);
    }

    /**
     * 获取页数
     *
     * @return
     */
    private int getPagerCount() {
        // Ceiling division by 20 faces per page: 45 faces give 45 % 20 = 5, not 0, so 45 / 20 + 1
        // = 3 pages; 40 faces give exactly 2; 0 faces give 0 pages.
        int count = staticFacesList.size();
        return count % (columns * rows - 1) == 0 ? count / (columns * rows - 1) : count / (columns * rows - 1) + 1;
    }

    /**
     * 生成一页表情网格，末尾附删除按钮
     *
     * @param position
     * @return
     */
    private View viewPagerItem(int position) {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.face_gridview, null);
        GridView gv = (GridView) layout.findViewById(R.id.chart_face_gv);
        List<String> subList = new ArrayList<String>();
        // Page slice [position * 20, min(20 * (position + 1), size)): with 45 faces, page 2 takes
        // indexes 40 to 44, that is 5 faces, then the delete icon.
        subList.addAll(staticFacesList
                .subList(position * (columns * rows - 1),
                        (columns * rows - 1) * (position + 1) > staticFacesList
                                .size() ? staticFacesList.size() : (columns * rows - 1)
                                * (position + 1)));
        subList.add("emotion_del_normal.png");
        FaceGVAdapter mGvAdapter = new FaceGVAdapter(subList, getActivity());
        gv.setAdapter(mGvAdapter);
        gv.setNumColumns(columns);
        gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    LinearLayout linear = (LinearLayout) view;
                    // The second child of each grid cell holds the file name as text; the delete
                    // icon is recognised by name, and any other name is inserted as a face.
                    TextView text = (TextView) linear.getChildAt(1);
                    String png = text.getText().toString();
                    if (!png.contains("emotion_del_normal")) {// 如果不是删除图标
                        insert(getFace(png));
                    } else {
                        delete();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        return gv;
    }

    /**
     * 监听底部聊天编辑框布局变化，键盘弹出或收回时调整聊天区域显示
     * 键盘弹出或收回时LinearLayout的布局会发生改变
     */
    private void addChatLayoutListener() {
        binding.fragmentBottomChatLl.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right,
                                       int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                int topHeight = binding.fragmentLiveTopRl.getHeight();
                if (bottom > oldBottom) {
                    //键盘收起
                    binding.fragmentChatMemberLl.setVisibility(View.VISIBLE);

                    //公告支持显示
                    if (!binding.fragmentLiveTopContentTv.getText().toString().isEmpty()) {
                        if (keyBoardClosed) {

                            binding.fragmentLiveTopRl.setVisibility(View.VISIBLE);
                            keyBoardClosed = false;
                        }

                    }

                    Log.i(TAG, "onLayoutChange: close");
                } else if (bottom < oldBottom) {
                    //键盘弹起

                    binding.fragmentChatMemberLl.setVisibility(View.INVISIBLE);
                    //键盘弹起后 公告消失
                    if (bottom <= topHeight) {
                        if (binding.fragmentLiveTopRl.getVisibility() == View.VISIBLE) {
                            keyBoardClosed = true;
                            binding.fragmentLiveTopRl.setVisibility(View.GONE);
                        }

                    }
                    binding.fragmentLiveChatMessageRlv.smoothScrollToPosition(messageList.size());
                    Log.i(TAG, "onLayoutChange: open");
                }
                Log.i(TAG, "onLayoutChange: " + bottom + "  " + oldBottom + "   " + topHeight);
            }
        });

    }


    /**
     * 插入文本
     *
     * @param png
     */
    private void insert(CharSequence png) {
        // 光标的位置
        int iCursorStart = Selection.getSelectionStart(binding.fragmentLiveChatContentEt.getText());
        // 光标的尾部位置
        int iCursorEnd = Selection.getSelectionEnd(binding.fragmentLiveChatContentEt.getText());
        // 判断光标的位置与尾部位置是否有偏移量
        if (iCursorStart != iCursorEnd) {
            // 删除光标到尾部位置的内容
            binding.fragmentLiveChatContentEt.getText().replace(iCursorStart, iCursorEnd, "");
        }
        // 重新获取光标的位置
        iCursorEnd = Selection.getSelectionEnd(binding.fragmentLiveChatContentEt.getText());
        // 在光标位置插入文本内容
        binding.fragmentLiveChatContentEt.getText().insert(iCursorEnd, png);
    }

    /**
     * 转换成SpannableStringBuilder
     *
     * @param png
     * @return
     */
    private SpannableStringBuilder getFace(String png) {
        // Wraps png in the face_before and face_ofter markers and spans the whole tag with the
        // decoded asset image; if the asset fails to open, the plain tag text is still returned.
        SpannableStringBuilder sb = new SpannableStringBuilder();
        try {
            Log.i(TAG, "getFace: " + png);
            //为png拼接表情标签
            String tempText = getString(R.string.face_before) + png + getString(R.string.face_ofter);
            sb.append(tempText);
            sb.setSpan(new ImageSpan(getActivity(), BitmapFactory.decodeStream(getActivity().getAssets().open(png))), sb.length() - tempText.length(), sb.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sb;
    }

    private void delete() {
        // Acts like backspace: a caret just after a face tag removes the whole tag, otherwise one
        // character; a selection is removed whole; a caret at 0 does nothing.
        if (binding.fragmentLiveChatContentEt.getText().length() == 0) {
            return;
        }

        // 光标的尾部位置
        int iCursorEnd = Selection.getSelectionEnd(binding.fragmentLiveChatContentEt.getText());

        // 光标的位置
        int iCursorStart = Selection.getSelectionStart(binding.fragmentLiveChatContentEt.getText());
        if (iCursorEnd > 0) {
            if (iCursorEnd == iCursorStart) {
                if (isDeletePng(iCursorEnd)) {
                    // The number of characters removed is the length of face_string, so that
                    // string must be as long as one inserted face tag.
                    String tempText = getString(R.string.face_string);
                    binding.fragmentLiveChatContentEt.getText().delete(iCursorEnd - tempText.length(), iCursorEnd);
                } else {
                    binding.fragmentLiveChatContentEt.getText().delete(iCursorEnd - 1, iCursorEnd);
                }
            } else {
                binding.fragmentLiveChatContentEt.getText().delete(iCursorStart, iCursorEnd);
            }
        }
    }


    /**
     * 判断即将删除的字符串是否是图片占位字符串tempText 如果是：则讲删除整个tempText
     *
     * @param iCursorEnd 光标所在的位置
     * @return
     */
    private boolean isDeletePng(int iCursorEnd) {
        String st = getString(R.string.face_string);
        // Checks only the last face_string.length() characters before the caret against the
        // full-tag pattern; shorter text before the caret never matches.
        String content = binding.fragmentLiveChatContentEt.getText().toString().substring(0, iCursorEnd);
        if (content.length() >= st.length()) {
            String faceStr = content.substring(content.length() - st.length(), content.length());
            Pattern pattern = Pattern.compile("(\\#\\[face/png/huikaoba_)\\d{3}(.png\\]\\#)");
            if (pattern.matcher(faceStr).matches()) {
                return true;
            }
        }
        return false;

    }

    private void getContent() {
        String tempStr = binding.fragmentLiveChatContentEt.getText().toString();
        // Only an exactly empty field is rejected with a toast; whitespace-only text is sent. The
        // field is cleared only after a send.
        if (checkContent(tempStr)) {
            sendMessage(tempStr);
            binding.fragmentLiveChatContentEt.setText("");
        }
    }

    /**
     * 判断输入的内容是否为空
     *
     * @param content
     * @return
     */
    private boolean checkContent(String content) {
        if (content.equals("")) {
            ToastUtils.showShort(getString(R.string.message_null));
            return false;
        } else {
            return true;
        }
    }

    /**
     * 发送消息
     */

    private void sendMessage(String content) {
        viewModel.sendGroupMessage(content, userName);

    }

    /**
     * Applies mute state to the input row: flag enables or disables the field, the emoji button
     * and the send button and swaps their images, while type picks the hint (2 shows the muted
     * hint, 7 shows none, anything else the normal hint).
     */
    public void setEditEnable(boolean flag, int type) {
        if (liveActivity == null || !hasAttached) {
            return;
        }
        binding.fragmentLiveChatContentEt.setEnabled(flag);
        if (type == 2) {

            binding.fragmentLiveChatContentEt.setHint(R.string.message_hint_shut_up);
        } else if (type == 7) {
            binding.fragmentLiveChatContentEt.setHint("");
        } else {
            binding.fragmentLiveChatContentEt.setHint(R.string.message_hint);
        }
        binding.fragmentLiveChatPhizImg.setEnabled(flag);
        binding.fragmentLiveChatPhizImg.setImageResource(flag ? R.mipmap.live_expression_button : R.drawable.icon_emotion_gray);
        binding.fragmentLiveChatSendTv.setEnabled(flag);
        binding.fragmentLiveChatSendTv.setBackgroundResource(flag ? R.drawable.start_study_btn_selector : R.drawable.fragment_send_gray);
    }

    //添加聊天内容
    public void refreshTextListView(String message) {
        Log.i(TAG, "refreshTextListView: " + message);
        ChatEntity entity = new ChatEntity();
        MessageModel messageModel;
        if (message.startsWith("{")) {
            messageModel = JSON.parseObject(message, MessageModel.class);
        } else {
            messageModel = new MessageModel();
            messageModel.setMessage(message);
            messageModel.setNickName("主播");
        }
        entity.setSenderName(messageModel.getNickName());
        entity.setMessageModel(messageModel);
        messageList.add(entity.getMessageModel());
        updateAdapter();
    }

    private void updateAdapter() {
        if (multiItemCommonAdapter != null) {
            // Notifies only the newly appended last row, so it must be called right after each
            // single append.
            multiItemCommonAdapter.notifyItemInserted(messageList.size() - 1);
        }
        // Auto-scrolls only if the user was resting at the bottom, so reading older messages is
        // not interrupted.
        if (isBottom) {
            binding.fragmentLiveChatMessageRlv.smoothScrollToPosition(messageList.size());
        }
    }

    //隐藏顶部消息
    public void hideTopMessage() {
        binding.fragmentLiveTopRl.setVisibility(View.GONE);
        binding.fragmentLiveTopContentTv.setText("");

    }

    public void addListMember(MessageModel messageModel) {
        messageList.add(messageModel);
        updateAdapter();
    }

    //显示顶部消息
    public void showTopMessage(MessageModel messageModel) {
        // Skips the update when the fragment has no context, since the resources and Glide calls
        // below need one.
        if (getContext() == null) {
            return;
        }
        binding.fragmentLiveTopRl.setVisibility(View.VISIBLE);
        SpannableStringBuilder spannableStringBuilder = handler(binding.fragmentLiveTopContentTv, messageModel.getMessage());
        binding.fragmentLiveTopContentTv.setText(spannableStringBuilder);
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(messageModel.getNickName() == null ? "" : messageModel.getNickName());

        // The first four characters of the nickname are styled black and bold. A shorter
        // nickname is styled whole.
        int spanEnd = Math.min(4, stringBuilder.length());
        stringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.black)), 0, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        stringBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.fragmentLiveUserName.setText(stringBuilder);

        Glide.with(this).load(messageModel.getHeadImg()).placeholder(R.mipmap.course_teacher_head).into(binding.fragmentLiveChatTopHeadRimg);
    }

    public void setEditStyle(MessageModel messageModel) {
        // Type 3 (unmute) enables input and type 2 (mute) disables it, but only when the notice
        // names the current user's phone; notices about others just pass.
        int type = Integer.parseInt(messageModel.getType());
        if (messageModel.getForbidPhone().equals(UserInfoUtils.getPhone())) {
            setEditEnable(type == 3, type);
        }
    }

    /**
     * The no-live notice and the member area are shown one at a time; nothing changes before the
     * fragment is added.
     */
    public void setNoLiveShow(boolean flag) {
        if (isAdded()) {
            binding.fragmentLiveChatNoLiveLl.setVisibility(flag ? View.VISIBLE : View.GONE);
            binding.fragmentChatMemberLl.setVisibility(flag ? View.GONE : View.VISIBLE);
        }


    }

    /**
     * 检查软键盘是否是打开状态
     */
    public void setEditFocus() {
        InputMethodManager imm = (InputMethodManager) Objects.requireNonNull(getActivity()).getSystemService(Context.INPUT_METHOD_SERVICE);

        // Focus is requested only when the input method already reports the field as active.
        boolean active = imm.isActive(binding.fragmentLiveChatContentEt);
        if (active) {
            binding.fragmentLiveChatContentEt.requestFocus();
        }
    }


    public void setMemberTv(long members) {
    }

    /**
     * Three-state toggle: hidden shows the extra panel with emojis hidden; open with emojis
     * visible hides only the emojis; open without emojis hides the panel.
     */
    public void more(View view) {
        if (binding.more.getVisibility() == View.GONE) {
            hideKeyboard();
            binding.more.setVisibility(View.VISIBLE);
            binding.llFaceContainer.setVisibility(View.GONE);
        } else {
            if (binding.llFaceContainer.getVisibility() == View.VISIBLE) {
                binding.llFaceContainer.setVisibility(View.GONE);
            } else {
                binding.more.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onStart() {
        super.onStart();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ACTION_NAME);
        // Senders must hold this application-scoped permission for their ACTION_NAME broadcasts to
        // reach the receiver.
        String permission = BuildConfigHelper.getApplicationId() + ".permission.custom.permission";
        Objects.requireNonNull(getActivity()).registerReceiver(myBroadcastReceiver, intentFilter, permission, null);
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with the registration in onStart, so the receiver is registered only while the
        // fragment is started.
        Objects.requireNonNull(getActivity()).unregisterReceiver(myBroadcastReceiver);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }


}
