package ui.fragment;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import view.BaseView;

/**
 * Fragment配置静态代理
 *
 * @param <A> Activity类型
 **/
public interface FragmentFacade<A extends Activity> extends BaseView {

    // 配置Fragment参数
    void setArguments(@NonNull Bundle arguments);

    // 获取Fragment参数
    @Nullable
    Bundle getArguments();

    // Fragment状态保持配置
    void setRetainInstance(boolean retain);

    // Fragment是否已附着到Activity
    boolean isAdded();

    // 获取持有当前Fragment的附着Activity
    @Nullable
    A getActivity();

    // Fragment请求权限集合
    void requestPermissions(@NonNull String[] permissions, @IntRange(from = 1, to = 0xffff) int requestCode);

    // Fragment是否已经删除
    boolean isRemoving();

}
