package face.control;

import android.app.Activity;
import android.content.Intent;

import com.dtf.face.api.IDTFragment;

/**
 * 活体流程阶段监听
 **/
public interface FaceViewLifecycle {

    // 创建活体控制器
    void onCreate(IDTFragment fragment, Activity activity);

    // 活体控制器视图附着到宿主界面
    void onViewAttach(IDTFragment fragment, Activity activity);

    // 页面返回结果
    void onActivityResult(int requestCode, int resultCode, Intent data);

    // 返回键按下
    boolean onBackPressed();

    // 宿主界面是否处于活动状态
    boolean isViewActive();

    // 开始
    void onStart();

    // 活体控制器恢复
    void onResume();

    // 活体控制器暂停
    void onPause();

    // 活体控制器停止
    void onStop();

    // 活体控制器销毁
    void onDestroy();

}
