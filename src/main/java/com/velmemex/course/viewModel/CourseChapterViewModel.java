/*
 * Chapter header row shared by the course list and the play page list. Tapping a header flips its
 * expanded flag and then walks the rows after it in the parent's list. Section rows whose stored
 * chapter position equals the header's index are either retyped as visible sections or swapped for
 * collapsed null-row copies. This works only while each section stores the list index of its
 * header row and the list is not reordered after it is built.
 */
package com.velmemex.course.viewModel;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.velmemex.base.bean.CourseWareBean;
import com.velmemex.course.bean.AppIndexChapterListBean;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class CourseChapterViewModel<VM extends CourseBaseViewModel> extends MultiItemViewModel {

    /**
     * Row type keys that the item bindings compare to pick a layout: header, visible section and
     * collapsed section.
     */
    public static final String CAPTER_ITEM = "capter_item";
    public static final String SECTION_ITEM = "section_item";
    public static final String NULL_ITEM = "null_item";

    public ObservableField<String> capterName = new ObservableField<>("");
    public ObservableBoolean isExpand = new ObservableBoolean(false);


    private Context mContext;
    private CourseBaseViewModel mVieweModel;
    public CourseChapterViewModel(CourseBaseViewModel courseViewModel, Context context,
                                  String capterName,boolean isExpand,String name) {
        super(courseViewModel);
        this.capterName.set(capterName);
        this.isExpand.set(isExpand);
        mContext = context;
        mVieweModel = courseViewModel;
        mCourseName = name;
    }

    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // A header that is no longer in the list yields -1, and the tap then does nothing.
            int index = mVieweModel.observableCapterList.indexOf(CourseChapterViewModel.this);
            if(index >= 0){
                boolean isExpand;
                CourseChapterViewModel holderViewModel = (CourseChapterViewModel) mVieweModel.observableCapterList.get(index);
                if(holderViewModel.isExpand.get()){
                    holderViewModel.isExpand.set(false);
                    isExpand = false;
                }else {
                    holderViewModel.isExpand.set(true);
                    isExpand = true;
                }
                // Setting the same object back at its index fires the list's change callback, so
                // the adapter rebinds the header with its new expanded state.
                mVieweModel.observableCapterList.set(index,holderViewModel);
                freshView(isExpand,index);
            }
        }
    });

    private String mCourseName;
    /**
     * Walks forward from the header's index; header rows are neither section type, so they are
     * passed over. Each section row whose chapter position equals index is updated, and the first
     * section that belongs to another header ends the walk. Example: a header at 3 has sections at
     * 4 and 5, the next header is at 6 and its section at 7 stores 6, so rows 4 and 5 change, 6 is
     * skipped and 7 returns.
     */
    protected void freshView(boolean isExpand,int index){
        for(int i = index;i<mVieweModel.observableCapterList.size();i++){
            MultiItemViewModel holderViewModel =  mVieweModel.observableCapterList.get(i);
            if(holderViewModel instanceof CourseSectionViewModel){
                CourseSectionViewModel sectionViewModel = (CourseSectionViewModel) holderViewModel;
                if(sectionViewModel.getCapterPosition() != index){
                    return;
                }

                // Expanding keeps the existing object, which may be a null-row subclass, and only
                // retypes it so the binding picks the section layout.
                if(isExpand){
                    sectionViewModel.multiItemType(CourseChapterViewModel.SECTION_ITEM);
                    mVieweModel.observableCapterList.set(i,sectionViewModel);
                }else {
                    // Collapsing replaces the row with a new null row built from the same section
                    // data, ids, chapter position and course name, so a later expand still finds
                    // an instance of the section class.
                    CourseChapterNullViewModel chapterNullViewModel = new CourseChapterNullViewModel(sectionViewModel.mViewModel,mContext
                                    ,(AppIndexChapterListBean.CSectionList) sectionViewModel.chapterInfo.get(),sectionViewModel.getmCourseId(),
                                    sectionViewModel.getmChapterId(),
                            index,mCourseName,sectionViewModel.classConfig,sectionViewModel.remainCount);
                    chapterNullViewModel.multiItemType(CourseChapterViewModel.NULL_ITEM);
                    mVieweModel.observableCapterList.set(i,chapterNullViewModel);
                }
            }else if(holderViewModel instanceof CoursePlaySectionViewModel){
                CoursePlaySectionViewModel sectionViewModel = (CoursePlaySectionViewModel) holderViewModel;
                if(sectionViewModel.getChapterPosition() != index){
                    return;
                }

                if(isExpand){
                    sectionViewModel.multiItemType(CourseChapterViewModel.SECTION_ITEM);
                    mVieweModel.observableCapterList.set(i,sectionViewModel);
                }else {
                    CourseChapterPlayNullViewModel chapterNullViewModel = new CourseChapterPlayNullViewModel(sectionViewModel.getmViewModel(), mContext,
                            (CourseWareBean.CourseSection) sectionViewModel.chapterInfo.get(), sectionViewModel.getmCourseId(),
                            sectionViewModel.getmChapterId(),
                            index, sectionViewModel.isPlay());
                    chapterNullViewModel.multiItemType(CourseChapterViewModel.NULL_ITEM);
                    mVieweModel.observableCapterList.set(i,chapterNullViewModel);
                }
            }
        }
    }
}
