/*
 * Loads a course's evaluations from LiveService page by page and shows them as one title row
 * followed by evaluation rows. initData stores the course and loads the current page. freshList
 * either restarts from page 1 or fetches the next page when the last reply said one exists. Each
 * reply appends rows to observableList, where the item type picks the layout through itemBinding,
 * and updates the empty-page view. The evaluation command opens a dialog activity for the same
 * course.
 */
package com.velmemex.live.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.live.BR;
import com.velmemex.live.R;
import com.velmemex.live.activity.EvalutationDialogActivity;
import com.velmemex.live.adapter.EvaAdapter;
import com.velmemex.live.entity.EvaluationListEntity;
import com.velmemex.live.request.EvaluationListRequest;
import com.velmemex.live.service.LiveService;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * 固定式评论viewModel
 */
public class LivePlayEavViewModel extends BaseViewModel {

    /**
     * Number of evaluations requested per page.
     */
    private static final int PAGE_SIZE = 10;

    /**
     * Item-type tags set on each row and read by itemBinding to choose a layout.
     */
    public static String EVA_ITEM = "item";

    public static String EVA_TITLE = "title";

    /**
     * Current page, starting at 1; page 1 is the only page that gets a title row.
     */
    private int pageName = 1;//页码

    private int mCourseId;//课程id

    /**
     * Taken from the last reply; when it is false, freshList(true) fetches nothing.
     */
    public boolean isHaveNext;//是否有下一页

    private boolean isFreshMore;//是否加载更多

    public EvaAdapter<ItemViewModel> mAdapter;//适配

    public ObservableBoolean isShowTitle = new ObservableBoolean(false);//是否展示顶部课程信息

    public ObservableList<MultiItemViewModel> observableList = new ObservableArrayList<>();

    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel multiItemViewModel) {
            // Only rows tagged EVA_TITLE use the title layout; any other tag falls through to the
            // evaluation layout.
            if (((String) multiItemViewModel.getItemType()).equals(EVA_TITLE)) {
                itemBinding.set(BR.evaluationTitleItemViewModel, R.layout.evaluation_title_item);
            } else {
                itemBinding.set(BR.evaluationItemViewModel, R.layout.evaluation_item);
            }
        }
    });

    /**
     * Visibility of the empty-page view, set after each successful load.
     */
    public ObservableInt visible = new ObservableInt(View.GONE);//空页面

    public LivePlayEavViewModel(Application application) {
        super(application);
    }

    /**
     * 获取评论列表
     */
    public void initData(int mCourseId, boolean isShow) {
        // Does not reset pageName or clear the list, so it loads page 1 only when no paging has
        // happened yet.
        this.mCourseId = mCourseId;
        isShowTitle.set(isShow);
        getEvaData();
    }

    /**
     * 列表刷新
     * @param isFreshMore 是否加载更多
     */
    public void freshList(boolean isFreshMore) {
        this.isFreshMore = isFreshMore;
        // Loading more when isHaveNext is false sends no request, so paging stops at the last
        // page.
        if (isFreshMore) {
            if (isHaveNext) {
                pageName++;
                getEvaData();
            }
        } else {
            // A refresh clears the rows before the request, so the page-1 reply, with its new
            // title row, rebuilds the list from scratch.
            pageName = 1;
            observableList.clear();
            getEvaData();
        }
    }

    /**
     * 获取课程评论列表
     */
    private void getEvaData() {
        // The request carries the user's token, the course ID, the page size and the current page;
        // the reply is delivered through RxUtils' scheduler transformer.
        EvaluationListRequest evaluationListRequest = new EvaluationListRequest(UserInfoUtils.getToken(), mCourseId, PAGE_SIZE, pageName);
        RetrofitClient.getInstance().create(LiveService.class)
                .getEvaluationList(evaluationListRequest)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<EvaluationListEntity>(null) {
                    @Override
                    public void onSuccess(EvaluationListEntity evaluationListEntity) {
                        isHaveNext = evaluationListEntity.isHasNextPage();
                        // The title row is added only for page 1, so it stays first in the list.
                        if (pageName == 1) {
                            EvaluationTitleItemViewModel evaluationTitleItemViewModel = new EvaluationTitleItemViewModel(LivePlayEavViewModel.this,
                                    evaluationListEntity.getCourserName(),
                                    "好评率" + evaluationListEntity.getGoodRate(),
                                    evaluationListEntity.getEvaluationCount());
                            evaluationTitleItemViewModel.multiItemType(EVA_TITLE);
                            observableList.add(evaluationTitleItemViewModel);
                        }
                        for (EvaluationListEntity.EvaluationInfoEntity evaluationInfoEntity : evaluationListEntity.getCourseEvaluationList()) {
                            EvaluationItemViewModel evaluationItemViewModel = new EvaluationItemViewModel(LivePlayEavViewModel.this, evaluationInfoEntity);
                            evaluationItemViewModel.multiItemType(EVA_ITEM);
                            observableList.add(evaluationItemViewModel);
                        }
                        // A size of exactly 1 means only the title row is present. Example: page 1
                        // returns no evaluations, so the list holds just the title and the empty
                        // view is shown; with any evaluation it is hidden.
                        if (observableList.size() == 1) {
                            visible.set(View.VISIBLE);
                        }else{
                            visible.set(View.GONE);
                        }
                        if (isFreshMore) {
                            isFreshMore = false;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    //评价
    public BindingCommand evaCourseCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Passes the current course ID to the evaluation dialog under the key CourseId.
            Bundle bundle = new Bundle();
            bundle.putInt("CourseId",mCourseId);
            startActivity(EvalutationDialogActivity.class,bundle);
        }
    });


}
