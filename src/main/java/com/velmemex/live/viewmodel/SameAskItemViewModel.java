/*
 * Backs one row in a same-question list owned by a LiveAskViewModel. askCommand shows a toast when
 * the row's response says the count was already added. Otherwise it posts a same-ask request with
 * the row's id and the stored user token. When the reply's isMsg is true, the parent list is reset
 * to page 1, cleared and reloaded so the new count shows; an error shows a toast.
 */
package com.velmemex.live.viewmodel;

import androidx.databinding.ObservableField;

import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.live.request.SubmitAskCountRequest;
import com.velmemex.live.response.SameAskListResponse;
import com.velmemex.live.service.LiveService;

import io.reactivex.functions.Consumer;

import java.util.Objects;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class SameAskItemViewModel extends ItemViewModel<LiveAskViewModel> {

    public ObservableField<SameAskListResponse> response = new ObservableField<>();

    public BindingCommand askCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            SameAskListResponse askResponse = response.get();
            // With no response set, a tap does nothing.
            if (askResponse != null) {
                if (askResponse.isCountAdded()) {
                    ToastUtils.showShort("已同问");
                } else {
                    submitSameAskCount();
                }
            }
        }
    });

    public SameAskItemViewModel(LiveAskViewModel viewModel, SameAskListResponse askResponse) {
        super(viewModel);
        response.set(askResponse);
    }

    /**
     * 提交同问
     */
    private void submitSameAskCount() {
        SubmitAskCountRequest request = new SubmitAskCountRequest();
        // requireNonNull throws NullPointerException if response was cleared between the tap and
        // this call.
        request.setSameAskId(Objects.requireNonNull(response.get()).getSameAskId());
        // This read passes no default, unlike the token read in LiveViewModel.
        request.setToken(SPUtils.getInstance().getString("UserToken"));
        RetrofitClient.getInstance().create(LiveService.class).SubmitAskCount(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        if (response.isMsg()) {
                            // The parent's page and items are reset before getListData runs, so
                            // the reload starts from an empty list at page 1.
                            viewModel.page = 1;
                            viewModel.items.clear();
                            viewModel.getListData();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.showShort("刷新列表失败");
                    }
                });
    }
}
