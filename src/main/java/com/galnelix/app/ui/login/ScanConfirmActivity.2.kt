package com.galnelix.app.ui.login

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
import com.galnelix.app.R
import com.galnelix.app.data.bean.ScanAccountBean

@Composable
fun ScanConfirmScreen(
    viewModel: ScanConfirmViewModel,
    onBack: () -> Unit
) {
    // The list is empty until the LiveData delivers a value.
    val accounts = viewModel.accounts.observeAsState(initial = emptyList())
    // Until hasAccountList emits, the flag counts more than one account as multi-account.
    val hasAccountList = viewModel.hasAccountList.observeAsState(initial = accounts.value.size > 1)
    
    ScanConfirmContent(
        accounts = accounts.value,
        isMultiAccount = hasAccountList.value,
        type = viewModel.type,
        onCancel = { viewModel.cancelLogin(onBack) },
        onConfirm = { viewModel.confirmLogin(onBack) },
        onAccountSelect = { account ->
            val currentList = accounts.value.map {
                // Exactly the accounts whose merName and realName both match the tapped one become
                // selected, and all others are cleared. Two null names count as a match. The new
                // list goes back into viewModel.accounts, so it comes back through observeAsState
                // and recomposes.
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
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(60.dp))
        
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
        
        // The weight takes all the height left between the header and the buttons, so the buttons
        // sit at the bottom even when the list is empty.
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.TopStart
        ) {
            LazyColumn(
                contentPadding = PaddingValues(horizontal = 27.dp, vertical = 8.dp),
                modifier = Modifier.fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // In single-account mode nothing is listed, but the Box still takes up its
                // weighted space.
                if (isMultiAccount) {
                    items(accounts) { item ->
                        AccountItem(item, onClick = { onAccountSelect(item) })
                    }
                }
            }
        }
        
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
                // Stacked mode puts Confirm above Cancel. The Row above puts Cancel first.
                ConfirmButton(text = "确认", onClick = onConfirm)
                Spacer(modifier = Modifier.height(12.dp))
                CancelButton(text = "取消", onClick = onCancel)
            }
            // This keeps 176dp below the stacked buttons in single-account mode. requiredHeight
            // holds it at that size even when the parent offers less.
            Spacer(modifier = Modifier.requiredHeight(176.dp))
        }
    }
}

@Composable
fun AccountItem(account: ScanAccountBean, onClick: () -> Unit) {
    // The padding before background works as an outer margin. The padding after clickable is inner
    // spacing, so the tap area matches the tinted card.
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
        // Every row shows the launcher icon, and the same icon is used on error.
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
            // The merchant line and its spacer are left out when merName is null or empty.
            // realName is always shown, even as an empty line.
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
