/*
 * Lets the user change the stored video definition. The label starts from UserInfoUtils, and
 * tapping the command fetches the available definitions from the server. The names are then shown
 * in a list dialog, and picking one updates both the label and the stored setting. The request and
 * the dialog are chained, so the dialog appears only after a successful fetch.
 */
package com.velmemex.user.viewmodel;

import android.app.Application;
import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableField;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.bean.DefinitionBean;
import com.velmemex.base.bean.DefinitionListBean;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.res.R;
import com.velmemex.user.service.ApiMineService;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.RxUtils;

public class PlaySettingViewModel extends BaseViewModel {
    public ObservableField<String> definition = new ObservableField<>("");
    private Context mContext;
    private List<DefinitionBean> mDefinitionList;
    public PlaySettingViewModel(Application application, Context context) {
        super(application);
        mContext = context;
        // The bound label shows the saved definition before any server call.
        definition.set(UserInfoUtils.getDefinition());
    }
    public BindingCommand changeDefinitionCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            getDefinitionList();
        }
    });
    /**
     * Each tap fetches a fresh list rather than reusing mDefinitionList.
     */
    private void getDefinitionList()
    {
        RetrofitClient.getInstance().create(ApiMineService.class)
                .GetVideoDefinition()
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<DefinitionListBean>(PlaySettingViewModel.this) {
                    @Override
                    public void onSuccess(DefinitionListBean data) {
                        dismissDialog();
                        // Stored so chooseDefinition can read it; a null list makes
                        // chooseDefinition do nothing.
                        mDefinitionList = data.getDefinitionList();
                        chooseDefinition();
                    }
                });
    }

    private void chooseDefinition()
    {
        String userDefinition = UserInfoUtils.getDefinition();
        if (mDefinitionList != null) {
            // With a single option that already equals the saved one, there is nothing to choose.
            // For example, ["720P"] with "720P" saved shows no dialog, while ["720P","1080P"]
            // does.
            if (mDefinitionList.size() == 1 && mDefinitionList.get(0).getDefinitionName().equals(userDefinition)) {
                return;
            }
            // Names keep server order, so the dialog index which maps back to the same entry.
            List<String> definitionNames = new ArrayList<>();
            for (DefinitionBean definitionBean : mDefinitionList) {
                definitionNames.add(definitionBean.getDefinitionName());
            }

            new MaterialDialog.Builder(mContext)
                    .title(R.string.mine_setting_definition_choose)
                    .titleGravity(GravityEnum.CENTER)
                    .items(definitionNames)
                    .itemsCallback(new MaterialDialog.ListCallback() {
                        @Override
                        public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                            // The label and the saved setting are updated together from the same
                            // chosen name.
                            definition.set(definitionNames.get(which));
                            UserInfoUtils.setDefinition(definitionNames.get(which));
                        }
                    })
                    .build().show();
        }
    }
}
