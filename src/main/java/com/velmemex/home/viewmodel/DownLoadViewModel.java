/*
 * Builds the download screen's list from every download that the download manager stores. Finished
 * files are grouped into one row per course, and all other downloads share a single row. freshView
 * does the whole rebuild from scratch. It runs once from initData and again whenever a
 * KEY_FRESH_DOWNLOAD_VIDEO message arrives. The rows are DownLoadingItemViewModel and
 * DownLoadedItemViewModel objects in observableList, each tagged with a type string that
 * itemBinding maps to a layout. Those rows reach back into this class for the adapter, the list,
 * the empty-state flag and the context, and initData must run before any rebuild because freshView
 * reads mContext.
 */
package com.velmemex.home.viewmodel;

import android.app.Application;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.lidroid.xutils.http.HttpHandler;
import com.velmemex.base.adapter.RvAdapter;
import com.velmemex.base.bean.DownloadInfoBean;
import com.velmemex.base.download.DownloadService;
import com.velmemex.base.utils.AdapterNotifyUtils;
import com.velmemex.home.BR;
import com.velmemex.home.R;
import com.velmemex.home.bean.DownloadCategoryInfoBean;
import com.velmemex.home.utils.StorageUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.KLog;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class DownLoadViewModel extends BaseViewModel {
    private Context mContext;
    /**
     * Overwritten by freshView from the storage query, together with spaceSize.
     */
    public int progress = 0;
    public String spaceSize = "";

    /**
     * Finished downloads keyed by course name, so each course yields exactly one row; cleared at
     * the start of every rebuild.
     */
    private Map<String, DownloadCategoryInfoBean> categoryMap = new HashMap<>();
    public ObservableList<MultiItemViewModel> observableList = new ObservableArrayList<>();
    public RvAdapter<MultiItemViewModel> downloadAdapter = new RvAdapter<>();

    /**
     * One aggregate for every download whose state is not SUCCESS; it stays null when there are
     * none, and that decides whether the unfinished row is added.
     */
    private DownloadCategoryInfoBean downloadingInfo;
    //条目类型
    private final static String DOWNLOADING_ITEM = "DOWNLOADING_ITEM";
    /**
     * These values are only compared with equals in itemBinding; freshView tags each row with one
     * of them.
     */
    private final static String DOWNLOADED_ITEM = "DOWNLOADED_ITEM";

    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            // The cast relies on every row having been given one of the two String tags through
            // multiItemType, as freshView does before adding it.
            String type = (String) item.getItemType();
            if (type.equals(DOWNLOADING_ITEM)) {
                itemBinding.set(BR.downLoadingItemViewModel, R.layout.down_loading_item);
            } else if (type.equals(DOWNLOADED_ITEM)) {
                itemBinding.set(BR.downLoadedItemViewModel, R.layout.down_loaded_item);
            }
        }
    });

    /**
     * Empty-state flag: freshView and the delete commands set it to VISIBLE only when
     * observableList holds no rows.
     */
    public ObservableInt visible = new ObservableInt(View.GONE);

    public DownLoadViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The first rebuild runs before the list-change callback is attached, so only later changes to
     * observableList go through AdapterNotifyUtils to the adapter.
     */
    public void initData(Context context) {
        mContext = context;
        freshView();

        // FinishedVideoItemViewModel sends this message after deleting a single file, so the
        // grouped rows and their counts here are rebuilt.
        Messenger.getDefault().register(this, "KEY_FRESH_DOWNLOAD_VIDEO", new BindingAction() {
            @Override
            public void call() {
                freshView();
            }
        });
        observableList.addOnListChangedCallback(AdapterNotifyUtils.getListChangedCallback(downloadAdapter));
    }

    /**
     * Package-private accessor that the row view models use to obtain the download manager.
     */
    Context getmContext() {
        return mContext;
    }

    /**
     * The list, the unfinished aggregate and the course map are all reset first, so repeated calls
     * rebuild from scratch rather than appending duplicates.
     */
    private void freshView() {
        observableList.clear();
        downloadingInfo = null;
        categoryMap.clear();

        Map<Integer, String> integerStringMap = StorageUtils.queryWithStorageManager(mContext);
        if (integerStringMap != null) {
            // Each entry overwrites progress and spaceSize, so the values of the last key visited
            // remain; a single-entry map gives exactly its pair.
            for (Integer size : integerStringMap.keySet()) {
                progress = size;
                spaceSize = integerStringMap.get(size);
            }
        }

        List<DownloadInfoBean> downloadInfoBeans = DownloadService.getDownloadManager(mContext).getDownloadInfoList();
        KLog.e("点击获取的列表是" + downloadInfoBeans);
        int loadingSize = 0;

        // SUCCESS files go into per-course groups; every other state, including WAITING, CANCELLED
        // and FAILURE, goes into the single unfinished aggregate.
        for (DownloadInfoBean bean : downloadInfoBeans) {
            if (bean.getState() == HttpHandler.State.SUCCESS) {
                //说明是已完成的页面的数据
                if (categoryMap.containsKey(bean.getCourseName())) {
                    //存在这个分类了
                    DownloadCategoryInfoBean categoryInfoBean = categoryMap.get(bean.getCourseName());
                    // The details list is extended in place; setDetails and the later put store
                    // back the same objects.
                    List<DownloadCategoryInfoBean.DownloadDetail> details = categoryInfoBean.getDetails();
                    DownloadCategoryInfoBean.DownloadDetail detail = new DownloadCategoryInfoBean.DownloadDetail();
                    detail.setIconUrl(bean.getFileImage());
                    detail.setPlayPath(bean.getFileSavePath());
                    detail.setSectionName(bean.getFileName());
                    detail.setTeacherName(bean.getTeacherName());
                    detail.setShowCourseYear(bean.isShowCourseYear());
                    detail.setDownloadInfoBean(bean);
                    detail.setShareLinkUrl(bean.getShareLinkUrl());
                    detail.setAudition(bean.isAudition());
                    detail.setSectionId(bean.getSectionId());
                    detail.setClassId(bean.getClassId());
                    detail.setCourseId(bean.getCourseId());
                    details.add(detail);
                    categoryInfoBean.setDetails(details);
                    // Keeps the smallest createTime among the course's files: if the group holds
                    // "b" and this file has "a", compareTo is > 0 and the group takes "a".
                    if (categoryInfoBean.getCreateTime() == null) {
                        categoryInfoBean.setCreateTime(bean.getCreateTime());
                    } else if (categoryInfoBean.getCreateTime().compareTo(bean.getCreateTime()) > 0) {
                        categoryInfoBean.setCreateTime(bean.getCreateTime());
                    }
                    // The count comes from the list size after the add, so the third finished file
                    // of a course gives download_video_num with 3.
                    categoryInfoBean.setVideoNum(mContext.getString(R.string.download_video_num, details.size()));

                    categoryMap.put(bean.getCourseName(), categoryInfoBean);
                } else {
                    //没有这个分类，那么就创建一个
                    DownloadCategoryInfoBean categoryInfoBean = new DownloadCategoryInfoBean();
                    categoryInfoBean.setCourseName(bean.getCourseName());
                    categoryInfoBean.setIconUrl(bean.getFileImage());
                    categoryInfoBean.setTeacherName(bean.getTeacherName());
                    // A new group always starts with one file, hence the fixed 1.
                    categoryInfoBean.setVideoNum(mContext.getString(R.string.download_video_num, 1));

                    DownloadCategoryInfoBean.DownloadDetail detail = new DownloadCategoryInfoBean.DownloadDetail();
                    detail.setIconUrl(bean.getFileImage());
                    detail.setPlayPath(bean.getFileSavePath());
                    detail.setSectionName(bean.getFileName());
                    detail.setTeacherName(bean.getTeacherName());
                    detail.setShowCourseYear(bean.isShowCourseYear());
                    detail.setDownloadInfoBean(bean);
                    detail.setShareLinkUrl(bean.getShareLinkUrl());
                    detail.setAudition(bean.isAudition());
                    detail.setSectionId(bean.getSectionId());
                    detail.setClassId(bean.getClassId());
                    detail.setCourseId(bean.getCourseId());

                    List<DownloadCategoryInfoBean.DownloadDetail> details = new ArrayList<>();
                    details.add(detail);

                    categoryInfoBean.setDetails(details);
                    if (categoryInfoBean.getCreateTime() == null) {
                        categoryInfoBean.setCreateTime(bean.getCreateTime());
                    } else if (categoryInfoBean.getCreateTime().compareTo(bean.getCreateTime()) > 0) {
                        categoryInfoBean.setCreateTime(bean.getCreateTime());
                    }

                    categoryMap.put(bean.getCourseName(), categoryInfoBean);
                }
            } else {
                // Created lazily, so it exists only if at least one non-SUCCESS download is seen.
                if (downloadingInfo == null) {
                    downloadingInfo = new DownloadCategoryInfoBean();
                }
                // videoNum counts only LOADING files, while totalNum counts every unfinished file.
                // With two loading, one waiting and one failed, videoNum ends as "2" and totalNum
                // as "4". Both are rewritten on each pass, so the last pass leaves the final
                // totals.
                if (bean.getState() == HttpHandler.State.LOADING) {
                    loadingSize = loadingSize + 1;
                }
                downloadingInfo.setVideoNum(loadingSize + "");
                // The row icon is whichever unfinished file was visited last.
                downloadingInfo.setIconUrl(bean.getFileImage());

                List<DownloadCategoryInfoBean.DownloadDetail> details = downloadingInfo.getDetails();
                if (details == null) { //未完成列表
                    details = new ArrayList<>();
                }
                DownloadCategoryInfoBean.DownloadDetail detail = new DownloadCategoryInfoBean.DownloadDetail();
                detail.setIconUrl(bean.getFileImage());
                detail.setSectionName(bean.getFileName());
                // Unlike finished details, these carry a status text and the raw HttpHandler
                // state, but no play path.
                detail.setStates(getStatus(bean, mContext));
                detail.setDownloadInfoBean(bean);
                detail.setHttpStatus(bean.getState());
                detail.setShareLinkUrl(bean.getShareLinkUrl());
                detail.setAudition(bean.isAudition());
                detail.setSectionId(bean.getSectionId());
                detail.setClassId(bean.getClassId());
                detail.setCourseId(bean.getCourseId());
                details.add(detail);

                downloadingInfo.setDetails(details);
                downloadingInfo.setTotalNum(details.size() + "");
            }
        }

        List<Map.Entry<String, DownloadCategoryInfoBean>> entries = new ArrayList<>(categoryMap.entrySet());
        // Sorts by descending createTime: a course at "b" is placed before one at "a". Each
        // course's key is its earliest file time, as set above.
        Collections.sort(entries, new Comparator<Map.Entry<String, DownloadCategoryInfoBean>>() {
            @Override
            public int compare(Map.Entry<String, DownloadCategoryInfoBean> o1, Map.Entry<String, DownloadCategoryInfoBean> o2) {
                return o2.getValue().getCreateTime().compareTo(o1.getValue().getCreateTime());
            }
        });


        // The unfinished row, when present, always comes first, followed by the finished courses
        // in sorted order.
        if (downloadingInfo != null) {
            DownLoadingItemViewModel downLoadingItemViewModel = new DownLoadingItemViewModel(this, downloadingInfo);
            downLoadingItemViewModel.multiItemType(DOWNLOADING_ITEM);
            observableList.add(downLoadingItemViewModel);
        }

        for (Map.Entry<String, DownloadCategoryInfoBean> entry : entries) {
            DownLoadedItemViewModel viewModel = new DownLoadedItemViewModel(this, entry.getValue());
            viewModel.multiItemType(DOWNLOADED_ITEM);
            observableList.add(viewModel);
        }

        visible.set(observableList.size() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Maps a download state to its display string; STARTED and LOADING share the starting_download
     * text.
     */
    private String getStatus(DownloadInfoBean downloadInfoBean, Context context) {
        HttpHandler.State status = downloadInfoBean.getState();
        switch (status) {
            case WAITING:
                return context.getString(R.string.waiting_download);
            case STARTED:
                return context.getString(R.string.starting_download);
            case LOADING:
                return context.getString(R.string.starting_download);
            case CANCELLED:
                return context.getString(R.string.pause_download);
            case FAILURE:
                return context.getString(R.string.fail_download);
            case SUCCESS:
                return context.getString(R.string.finish_download);
        }
        // Any state not listed in the switch also shows starting_download.
        return context.getString(R.string.starting_download);
    }
}
