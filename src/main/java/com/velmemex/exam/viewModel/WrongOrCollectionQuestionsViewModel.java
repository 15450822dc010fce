/*
 * Backs a three-page pager for wrong-answer or favourite questions: chapter practice, mock exam
 * and real exam. The constructor creates the three page view models and their titles straight
 * away. getPractice fills page 0 with course and section rows, and getTestOrMockPaper fills the
 * page whose index equals paperType with paper rows. Both build their request from the stored
 * token and class id plus paperType and layoutType, so layoutType has to be set before either call
 * for the server to receive it.
 */
package com.velmemex.exam.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;

import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.exam.BR;
import com.velmemex.exam.R;
import com.velmemex.exam.entity.PracticeCourseAndSectionEntity;
import com.velmemex.exam.entity.WrongOrCollectionPaperEntity;
import com.velmemex.exam.request.WrongOrCollectionRequest;
import com.velmemex.exam.service.ExamBankService;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class WrongOrCollectionQuestionsViewModel extends BaseViewModel {
    /**
     * Kept parallel to items, so the title for pager position n is titles[n].
     */
    private List<String> titles = new ArrayList<>();
    public ObservableArrayList<ViewPagerItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding<ViewPagerItemViewModel> itemBinding = ItemBinding.of(BR.pagerItemModel, R.layout.item_wrong_or_collection_view_pager);
    public BindingViewPagerAdapter.PageTitles pageTitles = new BindingViewPagerAdapter.PageTitles() {
        @Override
        public CharSequence getPageTitle(int position, Object item) {
            return titles.get(position);
        }
    };
    private Application application;
    private WrongOrCollectionRequest request;
    /**
     * Pages created in the constructor receive 0 as their own layoutType, because the field still
     * has its default when addPage runs.
     */
    public int layoutType;

    public WrongOrCollectionQuestionsViewModel(@NonNull Application application) {
        super(application);
        this.application = application;
        addPage();
    }

    private void addPage() {
        // Three pages at indices 0, 1 and 2, in the same order as the three titles added below.
        for (int i = 0; i < 3; i++) {
            ViewPagerItemViewModel itemModel = new ViewPagerItemViewModel(getApplication(), layoutType, this);
            items.add(itemModel);
        }
        titles.add(application.getResources().getString(R.string.module_exam_bank_title_chapter_practice));
        titles.add(application.getResources().getString(R.string.module_exam_bank_title_mock_exam));
        titles.add(application.getResources().getString(R.string.module_exam_bank_title_real_exam));
    }

    public void getPractice(final int paperType) {
        // Each call overwrites the stored request, so it always holds the one sent last.
        request = setRequest(paperType);
        RetrofitClient.getInstance().create(ExamBankService.class).getWrongOrCollectionPractice(request)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<List<PracticeCourseAndSectionEntity>>(this) {
                    @Override
                    public void onSuccess(List<PracticeCourseAndSectionEntity> courseAndSectionEntity) {
                        // Practice data always goes to page 0, whatever paperType is.
                        items.get(0).setPracticeData(courseAndSectionEntity, paperType);
                    }
                });
    }

    public void getTestOrMockPaper(final int paperType) {
        request = setRequest(paperType);

        RetrofitClient.getInstance().create(ExamBankService.class).getWrongOrCollectionPaper(request)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<List<WrongOrCollectionPaperEntity>>(this) {
                    @Override
                    public void onSuccess(List<WrongOrCollectionPaperEntity> paperEntity) {
                        // paperType doubles as the page index, so only 0 to 2 are valid; for
                        // example, 2 fills the real exam page, and any other value throws
                        // IndexOutOfBoundsException.
                        items.get(paperType).setPaperData(paperEntity, paperType);
                    }
                });
    }

    private WrongOrCollectionRequest setRequest(int paperType) {
        WrongOrCollectionRequest request = new WrongOrCollectionRequest();
        // Falls back to an empty token and class 0 when nothing has been stored.
        String token = SPUtils.getInstance().getString("UserToken", "");
        int classId = SPUtils.getInstance().getInt("select_class_Id", 0);
        request.setToken(token);
        request.setClassId(classId);
        request.setPaperType(paperType);
        request.setType(layoutType);
        return request;
    }
}
