/*
 * Shows a confirmation page for a scanned login code: the user picks one of the returned accounts,
 * then confirms or cancels through ScanConfirmViewModel. start packs the code token, a scene type
 * and the account list into intent extras. initialize unpacks them into the view model, marks the
 * first account selected and turns on multi-account mode when more than one account exists. The
 * Compose screen observes the view model's LiveData, redraws on each selection change and routes
 * button taps to the view model's confirm and cancel calls, passing finish as the completion
 * callback. The activity closes itself when actionSuccess reports true.
 */
package com.galnelix.app.ui.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.galnelix.app.R
import com.galnelix.app.data.bean.ScanAccountBean
import com.galnelix.app.databinding.ActivityScanConfirmComposeBinding
import com.galnelix.app.setCheckLoginClickListener
import com.live.module.core.base.BaseMvvmActivity
import com.live.module.core.utils.ToastUtils2
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.MutableLiveData
import coil.compose.AsyncImage
import com.telriro.compose.colorFF222222
import com.telriro.compose.colorFF7C8087
import com.telriro.compose.colorFFEDEFF2
import com.telriro.compose.colorFFF4F8FB
import com.telriro.compose.colorFFFF2020
import com.telriro.compose.colorFFFFEEEE

class ScanConfirmActivity :
    BaseMvvmActivity<ActivityScanConfirmComposeBinding, ScanConfirmViewModel>() {

    companion object {
        /**
         * These extra keys link start with initialize, so both must read and write through the
         * same constants.
         */
        private const val EXTRA_SCAN_TOKEN = "extra_scan_token"
        private const val EXTRA_SCAN_TYPE = "extra_scan_type"
        private const val EXTRA_SCAN_DATA = "extra_scan_data"

        /**
         * 启动登录确认页
         * @param context 上下文
         * @param qrToken 二维码 token
         * @param type 场景类型
         * @param bean 扫码返回的账户列表
         */
        fun start(context: Context, qrToken: String, type: String, bean: ArrayList<ScanAccountBean>) {
            val intent = Intent(context, ScanConfirmActivity::class.java)
            intent.putExtra(EXTRA_SCAN_TOKEN, qrToken)
            intent.putExtra(EXTRA_SCAN_TYPE, type)
            intent.putParcelableArrayListExtra(EXTRA_SCAN_DATA, bean)
            // Starting an activity from a non-Activity context, such as the application, requires
            // FLAG_ACTIVITY_NEW_TASK; otherwise Android throws at startActivity.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)

        }
    }

    override fun getCommonTitleName(): String = "登录确认"

    override fun initialize(savedInstanceState: Bundle?) {
        setCommonTitleLeftIcon(R.mipmap.icon_dialog_close_black)
        // Closing through the title icon only shows a toast and finishes, without calling the view
        // model as the on-screen cancel button does.
        leftBack?.setCheckLoginClickListener {
            ToastUtils2.showBottomToastOnce("取消登录")
            finish()
        }
        // 状态栏深色字体
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        // Missing extras become empty strings, so the view model gets no null token or type from
        // here.
        viewModel.qrToken = intent.getStringExtra(EXTRA_SCAN_TOKEN).orEmpty()
        viewModel.type = intent.getStringExtra(EXTRA_SCAN_TYPE).orEmpty()

        val accountList =
            intent.getParcelableArrayListExtra<ScanAccountBean>(EXTRA_SCAN_DATA)
        if (!accountList.isNullOrEmpty()) {
            // Selection is set on a copy rather than on the received bean. For [A, B, C], only A
            // is copied with isSelected=true, while B and C keep whatever flag they arrived with.
            val listWithSelection = accountList.mapIndexed { index, account ->
                if (index == 0) {
                    account.copy(isSelected = true)
                } else {
                    account
                }
            }
            viewModel.accounts.value = listWithSelection
            // Multi-account mode needs at least two accounts. A single account hides the list and
            // uses the stacked button layout. With a null or empty list, neither value is set
            // here.
            viewModel.hasAccountList.value = listWithSelection.size > 1
        }

        viewBinding.composeView.setContent {
            ScanConfirmScreen(
                viewModel = viewModel,
                onBack = { finish() },
            )
        }

        // 订阅确认成功状态
        viewModel.actionSuccess.observe(this) { isConfirmed ->
            if (isConfirmed) {
                ToastUtils2.showBottomToastOnce("已授权网页登录")
                finish()
            } else {
                ToastUtils2.showBottomToastOnce("取消登录")
            }
        }
    }
}

@Composable
fun ScanConfirmScreen(
    viewModel: ScanConfirmViewModel,
    onBack: () -> Unit
) {
    // observeAsState yields an empty list until the LiveData has a value, so the initial
    // hasAccountList computed from it is false.
    val accounts = viewModel.accounts.observeAsState(initial = emptyList())
    val hasAccountList = viewModel.hasAccountList.observeAsState(initial = accounts.value.size > 1)
    
    ScanConfirmContent(
        accounts = accounts.value,
        isMultiAccount = hasAccountList.value,
        type = viewModel.type,
        onCancel = { viewModel.cancelLogin(onBack) },
        onConfirm = { viewModel.confirmLogin(onBack) },
        onAccountSelect = { account ->
            val currentList = accounts.value.map {
                it.copy(isSelected = it.merName == account.merName && it.realName == account.realName)
            }
            (viewModel.accounts as MutableLiveData<List<ScanAccountBean>>).value = currentList
        }
    )
}

@Composable
fun ScanConfirmContent(
    accounts: List<ScanAccountBean>,
    isMultiAccount: Boolean,
    type: String,
    onCancel: () -> Unit,
    onConfirm: () -> Unit,
    onAccountSelect: (ScanAccountBean) -> Unit
) {
    // Fixed-height parts sit above and below the weighted Box, which takes whatever height remains
    // for the account list.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(60.dp))
        
        // Only the type "platform" gets the first logo; any other value, including the empty
        // default, gets the other one.
        Image(
            painter = painterResource(
                id = if (type == "platform")
                    R.mipmap.icon_login_logo
                else
                    R.mipmap.icon_login_logo_sh
            ),
            contentDescription = null
        )
        
        if (isMultiAccount) {
            Spacer(modifier = Modifier.height(32.dp))
            Text(
                text = "轻触头像以切换账号",
                color = colorFF222222,
                fontSize = 16.sp
            )
        }
        
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.TopStart
        ) {
            LazyColumn(
                contentPadding = PaddingValues(horizontal = 27.dp, vertical = 8.dp),
                modifier = Modifier.fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // In single-account mode the list has no items, but the weighted Box still
                // reserves the space and pushes the buttons down.
                if (isMultiAccount) {
                    items(accounts) { item ->
                        AccountItem(item, onClick = { onAccountSelect(item) })
                    }
                }
            }
        }
        
        // Multi-account mode puts cancel and confirm side by side, with confirm wider at a weight
        // of 1.2 against 1. Single-account mode stacks confirm above cancel and adds a fixed gap
        // below them.
        if (isMultiAccount) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(20.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.Top
            ) {
                CancelButton(
                    text = "取消",
                    modifier = Modifier.weight(1f),
                    onClick = onCancel
                )
                ConfirmButton(
                    text = "确认",
                    modifier = Modifier.weight(1.2f),
                    onClick = onConfirm
                )
            }
        } else {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 40.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                ConfirmButton(text = "确认", onClick = onConfirm)
                Spacer(modifier = Modifier.height(12.dp))
                CancelButton(text = "取消", onClick = onCancel)
            }
            // requiredHeight keeps the full 176dp even when the column has less space left than
            // that.
            Spacer(modifier = Modifier.requiredHeight(176.dp))
        }
    }
}

@Composable
fun AccountItem(account: ScanAccountBean, onClick: () -> Unit) {
    // Modifier order matters here: the outer 8dp padding lies outside the rounded background and
    // the click area, while the inner 12dp padding lies inside both.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(8.dp)
            .background(
                if (account.isSelected) colorFFFFEEEE else colorFFF4F8FB,
                shape = RoundedCornerShape(6.dp)
            )
            .clickable(onClick = onClick)
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The avatar is always the launcher icon, with the same icon shown on error, cropped to a
        // 56dp circle.
        AsyncImage(
            model = R.mipmap.ic_launcher,
            contentDescription = null,
            modifier = Modifier
                .size(56.dp)
                .clip(CircleShape),
            error = painterResource(R.mipmap.ic_launcher),
            contentScale = ContentScale.Crop
        )
        
        Spacer(modifier = Modifier.width(24.dp))
        
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The merchant line and its spacer appear only when merName is non-empty. realName
            // always renders, as empty text when it is null.
            if (!account.merName.isNullOrEmpty()) {
                Text(
                    text = account.merName ?: "",
                    color = colorFF222222,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Medium
                )
                Spacer(modifier = Modifier.height(8.dp))
            }
            Text(
                text = account.realName ?: "",
                color = colorFF7C8087,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium
            )
        }
        
        // The check mark appears only for a selected account, together with the highlighted
        // background colour.
        if (account.isSelected) {
            Image(
                painter = painterResource(R.mipmap.icon_scan_seleted_yes),
                contentDescription = null
            )
        }
    }
}

@Composable
fun ConfirmButton(text: String, modifier: Modifier = Modifier, onClick: () -> Unit) {
    // The caller's modifier comes first, so a weight passed in applies before the full width and
    // the fixed 44dp height.
    Button(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth()
            .height(44.dp),
        shape = RoundedCornerShape(8.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = colorFFFF2020
        )
    ) {
        Text(
            text = text,
            color = Color.White,
            fontSize = 16.sp
        )
    }
}

@Composable
fun CancelButton(text: String, modifier: Modifier = Modifier, onClick: () -> Unit) {
    // Uses the same size and shape as ConfirmButton, with a thin border instead of a filled
    // colour, so the two line up in either layout.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth()
            .height(44.dp),
        shape = RoundedCornerShape(8.dp),
        border = BorderStroke(1.dp, colorFFEDEFF2),
        colors = ButtonDefaults.outlinedButtonColors(
            contentColor = colorFF222222
        )
    ) {
        Text(
            text = text,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
    }
}
