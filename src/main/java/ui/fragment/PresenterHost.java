package ui.fragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import presenter.PermissionCallback;
import presenter.Presenter;

/**
 * 业务界面与业务导航托管
 *
 * @param <M> 消息类型
 **/
public interface PresenterHost<M> {

    // 业务界面加载中
    void setLoading(boolean loading);

    // 刷新业务界面
    void refresh();

    // 获取业务导航
    @NonNull
    Presenter getPresenter();

    // 设置业务界面回调
    void setPresenterCallback(@Nullable PermissionCallback permissionCallback);

    // 处理消息
    void handleMessage(@Nullable M message);

}
