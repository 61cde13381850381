/*
 * Shows a bottom popup with a two-level comment tree: first-level comments, their replies, and a
 * footer node that expands or collapses more replies. It does not load or send comments itself.
 * Taps, long presses, load-more and send actions go out through the OnListListener given at
 * construction. The host then pushes results back through the public setters, which edit the node
 * adapter in place and keep commentCount and the title text in step. Views and the adapter are
 * bound only in onCreate, so methods that touch mAdapter, mRecyclerView or tvCommentCount need the
 * popup to be created first.
 */
package com.galnelix.app.ui.page.life.comment;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.kunminx.architecture.ui.scope.ViewModelScope;
import com.galnelix.app.R;
import com.galnelix.app.base.BaseBottomPopupDialog;
import com.galnelix.app.data.config.Configs;
import com.galnelix.app.databinding.DialogRecycleAddressBinding;
import com.galnelix.app.domain.message.PageMessenger;
import com.lxj.xpopup.XPopup;

import message.PageMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * 布局：底部弹框（评论）
 */
public class LifeCommentDialog extends BaseBottomPopupDialog<DialogRecycleAddressBinding> {
    /*列表视图*/
    private RecyclerView mRecyclerView;
    /*列表适配器*/
    private CommendAdapter mAdapter;
    /*内容*/
    private List<BaseNode> data = new ArrayList<>();
    /*标题文字视图*/
    private TextView tvCommentCount;
    /*加载布局*/
    private CustomLoadMoreView loadView;
    /*上下文*/
    private Context mContext;
    /*输入框弹框*/
    private CommendInputDialog inputDialog;
    /*删除弹框*/
    private CommendDeleteDialog deleteDialog;
    /*评论条数*/
    private int commentCount;
    private int mFrom;
    /**
     * Host callback that does the real loading, posting, liking and deleting; it may be null, and
     * every call site checks it first.
     */
    private OnListListener onListListener;

    /**
     * The context is kept for building the input and delete dialogs and for toasts.
     */
    public LifeCommentDialog(@NonNull Context context, OnListListener onListListener) {
        super(context);
        mContext = context;
        this.onListListener = onListListener;
    }

    /**
     * Builds the popup through XPopup, shows it at once and returns it, so the caller can push
     * data into it later.
     */
    public static LifeCommentDialog create(Context context, OnListListener onListListener) {
        return (LifeCommentDialog) new XPopup.Builder(context)
                .asCustom(new LifeCommentDialog(context, onListListener))
                .show();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_life_comment;
    }

    private void initView() {
        // 点击输入
        findViewById(R.id.tv_input).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 1 means a new top-level comment, so there is no target id, no reply user
                // and no parent position (-1).
                showSoft(1, -1, null, null, null, -1);
            }
        });

        findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tvCommentCount = findViewById(R.id.tv_title);

        mRecyclerView = findViewById(R.id.rv_comment);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new CommendAdapter();
        mRecyclerView.setAdapter(mAdapter);
        // Load-more is switched on here; the host answers each getNextPage with setNextList and
        // then one of setLoadMoreComplete, setLoadMoreEnd or setLoadMoreFail.
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        loadView = new CustomLoadMoreView();
        mAdapter.getLoadMoreModule().setLoadMoreView(loadView);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (onListListener != null) {
                    onListListener.getNextPage();
                }
            }
        });
        // Shown while the adapter holds no nodes.
        mAdapter.setEmptyView(R.layout.view_comment_empty);
        // Only ids registered here reach the child click listener below.
        mAdapter.addChildClickViewIds(
                R.id.first_tvCommentContent,
                R.id.first_imgAvatar,
                R.id.first_tvCommentNickname,
                R.id.first_tvReply,
                R.id.first_rlLike,
                R.id.second_imgAvatar,
                R.id.second_tvCommentNickname,
                R.id.second_tvCommentNickname2,
                R.id.second_tvCommentContent,
                R.id.second_tvReply,
                R.id.second_rlLike,
                R.id.more_layoutOpen,
                R.id.more_layoutClose
        );
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter baseAdapter, @NonNull View view, int position) {
                // The cast assumes CommendAdapter is a BaseNodeAdapter, which findParentNode
                // needs.
                BaseNodeAdapter adapter = (BaseNodeAdapter) baseAdapter;
                // position is the flat adapter index. The parent index is used by the second-level
                // replies and the "more" rows, which are children of the first-level node.
                int parentPosition = adapter.findParentNode(position);
                // First-level rows pass their own flat position as parentPosition, so a reply made
                // from here is inserted under this comment.
                if (view.getId() == R.id.first_tvCommentContent) {
                    //一级-评论内容
                    FirstNode firstNode = (FirstNode) mAdapter.getData().get(position);
                    showSoft(2, firstNode.getId(), firstNode.getUid(), firstNode.getNickname(), firstNode.getAvatar(), position);
                } else if (view.getId() == R.id.first_imgAvatar) {
                    //一级-用户头像
                    FirstNode firstNode = (FirstNode) mAdapter.getData().get(position);
                    userClick(firstNode.getUid());
                } else if (view.getId() == R.id.first_tvCommentNickname) {
                    //一级-用户昵称
                    FirstNode firstNode = (FirstNode) mAdapter.getData().get(position);
                    userClick(firstNode.getUid());
                } else if (view.getId() == R.id.first_tvReply) {
                    //一级-回复
                    FirstNode firstNode = (FirstNode) mAdapter.getData().get(position);
                    showSoft(2, firstNode.getId(), firstNode.getUid(), firstNode.getNickname(), firstNode.getAvatar(), position);
                } else if (view.getId() == R.id.first_rlLike) {
                    //一级-点赞
                    FirstNode firstNode = (FirstNode) mAdapter.getData().get(position);
                    if (onListListener != null) {
                        // The same flat position is sent as both parent and position; "down" is
                        // sent when the comment is already upvoted (isUpvote 1), otherwise "up",
                        // and setLike later applies it locally.
                        onListListener.giveLikes(1, position, position, firstNode.getId(), firstNode.getIsUpvote() == 1 ? "down" : "up");
                    }
                } else if (view.getId() == R.id.second_imgAvatar) {
                    //二级-用户头像
                    SecondNode secondNode = (SecondNode) adapter.getData().get(position);
                    userClick(secondNode.getUid());
                } else if (view.getId() == R.id.second_tvCommentNickname) {
                    //二级-用户昵称
                    SecondNode secondNode = (SecondNode) adapter.getData().get(position);
                    userClick(secondNode.getUid());
                } else if (view.getId() == R.id.second_tvCommentNickname2) {
                    //二级-用户昵称2
                    SecondNode secondNode = (SecondNode) adapter.getData().get(position);
                    // The second nickname is the user being replied to, so the profile opened is
                    // beReplyId rather than the author's uid.
                    userClick(secondNode.getBeReplyId());
                } else if (view.getId() == R.id.second_tvCommentContent) {
                    //二级-评论内容
                    SecondNode secondNode = (SecondNode) adapter.getData().get(position);
                    // A reply to a reply still belongs to the first-level comment, so the parent
                    // position is passed, not the reply's own position.
                    showSoft(2, secondNode.getId(), secondNode.getUid(), secondNode.getNickname(), secondNode.getAvatar(), parentPosition);
                } else if (view.getId() == R.id.second_tvReply) {
                    //二级-回复
                    SecondNode secondNode = (SecondNode) adapter.getData().get(position);
                    showSoft(2, secondNode.getId(), secondNode.getUid(), secondNode.getNickname(), secondNode.getAvatar(), parentPosition);
                } else if (view.getId() == R.id.second_rlLike) {
                    //二级-点赞
                    SecondNode secondNode = (SecondNode) adapter.getData().get(position);
                    if (onListListener != null) {
                        // setLike with type 2 reads the node at this flat position, so it is
                        // passed in both position slots.
                        onListListener.giveLikes(2, position, position, secondNode.getId(), secondNode.getIsUpvote() == 1 ? "down" : "up");
                    }
                } else if (view.getId() == R.id.more_layoutOpen) {
                    //展开更多二级
                    FirstNode firstNode = (FirstNode) mAdapter.getData().get(parentPosition);
                    // childNextPage is the reply page to fetch next; setSecondList raises it by
                    // one after each page and collapsing resets it to 1.
                    int childNextPage = firstNode.getChildNextPage();
                    if (onListListener != null) {
                        onListListener.getSecondList(firstNode.getId(), childNextPage, parentPosition);
                    }
                } else if (view.getId() == R.id.more_layoutClose) {
                    //关闭更多二级
                    FirstNode firstNode = (FirstNode) mAdapter.getData().get(parentPosition);
                    // Replies added or removed locally are folded into repliesCount before
                    // collapsing. For example, repliesCount 5, addCount 2 and reduce 1 become
                    // repliesCount 6, and both counters go back to 0.
                    if (firstNode.getAddCount() > 0) {
                        firstNode.setRepliesCount(firstNode.getRepliesCount() + firstNode.getAddCount() - firstNode.getReduce());
                        firstNode.setAddCount(0);
                        firstNode.setReduce(0);
                    }
                    firstNode.setChildNextPage(1);
                    List<BaseNode> resultList = new ArrayList<>();
                    // All children are replaced by a single footer carrying the reply count, so
                    // the replies stay hidden until expanded again.
                    FooterNode footerNode = new FooterNode(firstNode.getRepliesCount());
                    resultList.add(footerNode);
                    mAdapter.nodeReplaceChildData(firstNode, resultList);
                }
            }
        });
        // Root views are included so that a long press anywhere on a row reaches the listener, not
        // just on its inner views.
        mAdapter.addChildLongClickViewIds(
                R.id.first_root,
                R.id.first_tvCommentContent,
                R.id.first_imgAvatar,
                R.id.first_tvCommentNickname,
                R.id.first_tvReply,
                R.id.first_rlLike,
                R.id.second_root,
                R.id.second_imgAvatar,
                R.id.second_tvCommentNickname,
                R.id.second_tvCommentNickname2,
                R.id.second_tvCommentContent,
                R.id.second_tvReply,
                R.id.second_rlLike
        );
        mAdapter.setOnItemChildLongClickListener(new OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(@NonNull BaseQuickAdapter<?, ?> baseAdapter, @NonNull View view, int position) {
                if (view.getId() == R.id.first_root
                        || view.getId() == R.id.first_tvCommentContent
                        || view.getId() == R.id.first_imgAvatar
                        || view.getId() == R.id.first_tvCommentNickname
                        || view.getId() == R.id.first_tvReply
                        || view.getId() == R.id.first_rlLike) {
                    FirstNode firstNode = (FirstNode) mAdapter.getData().get(position);
                    // Deletion is offered only on the user's own comments (isPerson 1).
                    if (firstNode.getIsPerson() == 1) {
                        showDelete(1, position, -1, firstNode.getId());
                    }
                } else if (view.getId() == R.id.second_root
                        || view.getId() == R.id.second_imgAvatar
                        || view.getId() == R.id.second_tvCommentNickname
                        || view.getId() == R.id.second_tvCommentNickname2
                        || view.getId() == R.id.second_tvCommentContent
                        || view.getId() == R.id.second_tvReply
                        || view.getId() == R.id.second_rlLike) {
                    // The parent index is needed so setDelete can adjust the first-level node's
                    // reduce counter.
                    int parentPosition = ((BaseNodeAdapter) baseAdapter).findParentNode(position);
                    SecondNode secondNode = (SecondNode) mAdapter.getData().get(position);
                    if (secondNode.getIsPerson() == 1) {
                        showDelete(2, position, parentPosition, secondNode.getId());
                    }
                }
                // Returning true consumes the long press for every registered view, even when no
                // delete dialog is shown.
                return true;
            }
        });
    }

    /**
     * 显示删除评论弹框
     */
    private void showDelete(int type, int position, int parentPosition, int id) {
        // The delete dialog is created once and reused for later long presses.
        if (deleteDialog == null) {
            deleteDialog = new CommendDeleteDialog(mContext, R.style.dialog_center);
        }
        deleteDialog.show();
        // The listener is replaced on each call so it captures the current type, positions and id.
        deleteDialog.setOnDeleteListener(new CommendDeleteDialog.OnDeleteListener() {
            @Override
            public void onClickDelete() {
                if (onListListener != null) {
                    onListListener.delComment(type, position, parentPosition, id);
                }
                deleteDialog.dismiss();
            }
        });
    }

    /**
     * 未登录时发送页面事件，否则调起软键盘
     */
    private void showSoft(int type, int id, String beReplyId, String beReplyNickName, String beReplyAvatar, int parentPosition) {
        try {
            // When the user is not logged in, no input is shown; a page message with code 59 is
            // posted to the application-scoped PageMessenger instead.
            if (!Configs.isLogin.get()) {
                new ViewModelScope().getApplicationScopeViewModel(PageMessenger.class)
                        .input(new PageMessage(59));
            } else {
                // The input dialog is created once and reused; its hint, limit and send listener
                // are set again on every call.
                if (inputDialog == null) {
                    inputDialog = new CommendInputDialog(mContext, R.style.dialog_center);
                }
                if (type == 1) {
                    inputDialog.setHint(mContext.getResources().getString(R.string.comment_input_hint));
                } else {
                    // Replies use the target's nickname as the hint.
                    inputDialog.setHint("回复 " + beReplyNickName);
                }
                // Limits input to 200 characters.
                inputDialog.setMaxNumber(200);
                inputDialog.showKeyboard();
                inputDialog.show();
                inputDialog.setmOnTextSendListener(new CommendInputDialog.OnTextSendListener() {
                    @Override
                    public void onInputTextString(String msg) {
                    }

                    @Override
                    public void onClickSend(String msg) {
                        //处理普通文本消息
                        String value = msg.replace(" ", "");
                        if (!TextUtils.isEmpty(value)) {
                            if (onListListener != null) {
                                // parentPosition is handed back to the host so the new reply can
                                // later be placed under the same first-level node.
                                onListListener.comment(msg, id, beReplyId, beReplyNickName, beReplyAvatar, parentPosition);
                            }
                        } else {
                            Toast.makeText(mContext, "请输入聊天内容", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        } catch (Exception e) {
            // Any failure while opening the input is printed and swallowed, so the popup stays
            // open.
            e.printStackTrace();
        }
    }

    private void userClick(String uid){

    }

    /**
     * 设置评论类型
     */
    public void setCommentType(int type) {

    }

    /**
     * 设置评论数
     */
    public void setCommentCount(int count) {
        commentCount = count;
        // Before onCreate only the field changes; the title is written once the view is bound.
        if (tvCommentCount != null) {
            tvCommentCount.setText("共" + commentCount + "条评论");
        }
    }

    /**
     * 设置列表数据
     */
    public void setList(List<FirstNode> list, int isCount) {
        // isCount seeds the total first. A list with more than one item then overrides it with the
        // total carried by its first item; a one-item list keeps isCount.
        setCommentCount(isCount);
        try {
            if (data != null && list != null) {
                if (list.size() > 1) {
                    setCommentCount(list.get(0).getTotal());
                }
                // Items are appended to the data field, so repeated calls add up rather than
                // replace.
                for (int i = 0; i < list.size(); i++) {
                    data.add(list.get(i));
                }
            }

            // The whole accumulated list is given to the adapter; before onCreate this step is
            // skipped.
            if (mAdapter != null && data != null) {
                //设置数据
                mAdapter.setList(data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends one page of first-level comments to the end of the adapter; the data field is not
     * changed here, and mAdapter must already be bound.
     */
    public void setNextList(List<FirstNode> list) {
        List<BaseNode> baseNodes = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                baseNodes.add(list.get(i));
            }
        }
        mAdapter.addData(baseNodes);
    }

    /**
     * Merges one page of replies into a first-level node. Existing replies are compared by id with
     * the new page, leaving out the last child, which is the footer, and any matching entries are
     * dropped from the page.
     */
    public void setSecondList(int parentPosition, List<SecondNode> list) {
        // 去除评论
        for (int i = 0; i < mAdapter.getData().get(parentPosition).getChildNode().size() - 1; i++) {
            SecondNode secondNode1 = (SecondNode) mAdapter.getData().get(parentPosition).getChildNode().get(i);
            for (int j = 0; j < list.size(); j++) {
                if (secondNode1.getId().equals(list.get(j).getId())) {
                    list.remove(j);
                }
            }
        }
        // 增加评论
        int lastPosition = mAdapter.getData().get(parentPosition).getChildNode().size() - 1;
        mAdapter.nodeAddData(mAdapter.getData().get(parentPosition), lastPosition == -1 ? 0 : lastPosition, list);
        // 处理footerNode
        FirstNode firstNode = (FirstNode) mAdapter.getData().get(parentPosition);
        // The next expand request will ask for the following page.
        firstNode.setChildNextPage(firstNode.getChildNextPage() + 1);
        mAdapter.setData(parentPosition, firstNode);
        FooterNode footerNode;
        // The footer is read back as the last child; when there are no children, a new footer is
        // built with repliesCount minus the page size.
        lastPosition = mAdapter.getData().get(parentPosition).getChildNode().size() - 1;
        if (lastPosition == -1) {
            footerNode = new FooterNode(firstNode.getRepliesCount() - list.size());
        } else {
            footerNode = (FooterNode) mAdapter.getData().get(parentPosition).getChildNode().get(lastPosition);
        }
        // The effective total is repliesCount + addCount - reduce. For example, with 10 replies
        // and 4 replies plus a footer loaded, 4 < 10 gives state 1; once 10 replies are loaded, 10
        // >= 10 gives state 2. With no replies before the footer, neither branch runs.
        if (firstNode.getChildNode().size() - 1 > 0
                && firstNode.getChildNode().size() - 1 < firstNode.getRepliesCount() + firstNode.getAddCount() - firstNode.getReduce()) {
            footerNode.setShow(1);
            mAdapter.nodeSetData(mAdapter.getData().get(parentPosition), mAdapter.getData().get(parentPosition).getChildNode().size() - 1, footerNode);
        } else if (firstNode.getChildNode().size() - 1 >= firstNode.getRepliesCount() + firstNode.getAddCount() - firstNode.getReduce()) {
            footerNode.setShow(2);
            mAdapter.nodeSetData(mAdapter.getData().get(parentPosition), mAdapter.getData().get(parentPosition).getChildNode().size() - 1, footerNode);
        }
    }

    /**
     * 一级评论
     */
    public void setCommentOne(int id, String userId, String userNickName, String userAvatar, String content, String ownerId) {
        // Notes whether the list was empty before this comment was added.
        int from = mAdapter.getData().size() == 0 ? 1 : 0;
        //添加一级评论
        FirstNode firstNode = new FirstNode();
        firstNode.setId(id);
        firstNode.setContent(content);
        firstNode.setUid(userId);
        firstNode.setNickname(userNickName);
        firstNode.setAvatar(userAvatar);
        firstNode.setIsUpvote(0);
        firstNode.setOwnerId(ownerId);
        firstNode.setRepliesCount(0);
        firstNode.setRepliesCount(firstNode.getRepliesCount());
        firstNode.setCreateTime("刚刚");
        firstNode.setIsPerson(1);
        // The new comment goes to the top of the list, and the list scrolls there so it can be
        // seen.
        mAdapter.addData(0, firstNode);
        mRecyclerView.scrollToPosition(0);
        //处理总数，加1
        commentCount = commentCount + 1;
        tvCommentCount.setText(commentCount + "条评论");
        // When this is the first comment in an empty list, load-more is marked as ended.
        if (from == 1) {
            mAdapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    /**
     * 二级评论
     */
    public void setCommentTwo(int id, String userId, String userNickName, String userAvatar, String content, String ownerId, String beReplyId, String beReplyNickName, String beReplyAvatar, int parentPosition) {
        //添加二级评论
        SecondNode secondNode = new SecondNode();
        secondNode.setId(id);
        secondNode.setUid(userId);
        secondNode.setNickname(userNickName);
        secondNode.setAvatar(userAvatar);
        secondNode.setContent(content);
        secondNode.setBeReplyId(beReplyId);
        secondNode.setBeReplyNickName(beReplyNickName);
        secondNode.setBeReplyAvatar(beReplyAvatar);
        secondNode.setCreateTime("刚刚");
        secondNode.setIsUpvote(0);
        secondNode.setRepliesCount(0);
        secondNode.setIsPerson(1);
        // A node with no children gets the reply as its only child, and both addCount and
        // repliesCount go up by one.
        if (mAdapter.getData().get(parentPosition).getChildNode().size() == 0) {
            mAdapter.nodeAddData(mAdapter.getData().get(parentPosition), secondNode);
            FirstNode firstNode = (FirstNode) mAdapter.getData().get(parentPosition);
            firstNode.setAddCountOne();
            firstNode.setRepliesCount(firstNode.getRepliesCount() + 1);
            mAdapter.setData(parentPosition, firstNode);
        } else {
            // Otherwise the last child decides where the reply goes: after a trailing reply, or
            // just before a trailing footer. Only addCount goes up here, and repliesCount is left
            // for collapse to adjust.
            BaseNode baseNode = mAdapter.getData().get(parentPosition).getChildNode().get(mAdapter.getData().get(parentPosition).getChildNode().size() - 1);
            if (baseNode instanceof SecondNode) {
                mAdapter.nodeAddData(mAdapter.getData().get(parentPosition), mAdapter.getData().get(parentPosition).getChildNode().size(), secondNode);
            } else if (baseNode instanceof FooterNode) {
                mAdapter.nodeAddData(mAdapter.getData().get(parentPosition), mAdapter.getData().get(parentPosition).getChildNode().size() - 1, secondNode);
            }
            FirstNode firstNode = (FirstNode) mAdapter.getData().get(parentPosition);
            firstNode.setAddCountOne();
            // Setting the parent again refreshes its row with the changed counters.
            mAdapter.setData(parentPosition, firstNode);
        }
        //处理总数，加1
        commentCount = commentCount + 1;
        // Each reply also adds one to the dialog-wide total.
        tvCommentCount.setText(commentCount + "条评论");
    }

    /**
     * 删除
     */
    public void setDelete(int delType, int position, int parentPosition, int id) {
        if (delType == 1) {
            // Removing a first-level comment also removes its replies from the total. For example,
            // a total of 20 and a repliesCount of 3 leave 16.
            int deleteTotal = ((FirstNode) mAdapter.getData().get(position)).getRepliesCount();
            mAdapter.removeAt(position);
            //处理总数
            commentCount = commentCount - deleteTotal - 1;
            tvCommentCount.setText(commentCount + "条评论");
        } else {
            // 处理FirstAdapter
            FirstNode firstNode = (FirstNode) mAdapter.getData().get(parentPosition);
            // reduce lowers the effective total that setSecondList and collapse use.
            firstNode.setReduceOne();
            mAdapter.setData(parentPosition, firstNode);
            // 删除
            int from = -1;
            // Only SecondNode children are compared; a footer is skipped. A match
            // gives an index relative to the parent; without one, the flat position is removed
            // instead.
            for (int i = 0; i < mAdapter.getData().get(parentPosition).getChildNode().size(); i++) {
                if (mAdapter.getData().get(parentPosition).getChildNode().get(i) instanceof SecondNode
                        && ((SecondNode) mAdapter.getData().get(parentPosition).getChildNode().get(i)).getId().equals(id)) {
                    from = i;
                }
            }
            // A matching reply is removed by its index under the parent; otherwise the flat
            // position from the long press is removed.
            if (from != -1) {
                mAdapter.nodeRemoveData(mAdapter.getData().get(parentPosition), from);
            } else {
                mAdapter.removeAt(position);
            }
            //处理总数
            commentCount = commentCount - 1;
            tvCommentCount.setText(commentCount + "条评论");
        }
    }

    /**
     * 点赞
     */
    public void setLike(int type, int parentPosition, int position, String from) {
        // "up" marks the node upvoted and adds one to its count; any other value clears the vote
        // and subtracts one. Type 1 and type 2 both read the node at the flat position.
        if (type == 1) {
            FirstNode firstNode = (FirstNode) mAdapter.getData().get(position);
            if (from.equals("up")) {
                firstNode.setIsUpvote(1);
                firstNode.setUpvoteCount(firstNode.getUpvoteCount() + 1);
            } else {
                firstNode.setIsUpvote(0);
                firstNode.setUpvoteCount(firstNode.getUpvoteCount() - 1);
            }
            mAdapter.setData(position, firstNode);
        } else if (type == 2) {
            SecondNode secondNode = (SecondNode) mAdapter.getData().get(position);
            if (from.equals("up")) {
                secondNode.setIsUpvote(1);
                secondNode.setUpvoteCount(secondNode.getUpvoteCount() + 1);
            } else {
                secondNode.setIsUpvote(0);
                secondNode.setUpvoteCount(secondNode.getUpvoteCount() - 1);
            }
            mAdapter.setData(position, secondNode);
        }
    }

    /**
     * Implemented by the host; each method starts remote work whose result comes back through this
     * dialog's public setters.
     */
    public interface OnListListener {
        /*评论*/
        void comment(String content, int commentId, String replyUserId, String replyTitle, String replyContent, int parentPosition);

        /*加载下一页评论*/
        void getNextPage();

        /**
         * page comes from the first-level node's childNextPage, and parentPosition is passed back
         * to setSecondList.
         */
        void getSecondList(int firstId, int page, int parentPosition);

        /*点赞(类型-父级下标-下标-id-up/down)*/
        void giveLikes(int type, int parentPosition, int position, int id, String from);

        /*删除评论*/
        void delComment(int type, int position, int parentPosition, int id);

        /*加载第一页评论*/
        void retryFirstPage();
    }

    /**
     * 设置加载完成状态
     */
    public void setLoadMoreComplete() {
        // Called after a page from getNextPage has been added, so more pages can still be
        // requested.
        mAdapter.getLoadMoreModule().loadMoreComplete();
    }

    /**
     * 设置已全部加载状态
     */
    public void setLoadMoreEnd() {
        // Stops further getNextPage calls.
        mAdapter.getLoadMoreModule().loadMoreEnd();
    }

    /**
     * 设置加载失败状态
     */
    public void setLoadMoreFail() {
        // Shows the load-more failure state after a page request fails.
        mAdapter.getLoadMoreModule().loadMoreFail();
    }

    /**
     * Returns the list built up by setList; pages from setNextList and comments added locally are
     * not put into it.
     */
    public List<BaseNode> getData() {
        return data;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // Views are looked up only after super.onCreate has attached the layout, so initView must
        // follow it.
        initView();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
