package ui.fragment;

import android.app.Activity;

/**
 * 基本业务Activity托管基本业务Fragment
 *
 * @param <A> Activity类型
 * @param <M> 消息类型
 **/
public interface ActivityFragmentHost<A extends Activity, M> extends FragmentFacade<A>, PresenterHost<M> {

}
