/*
 * Handles invoice titles and the invoice list through InvoiceTitleRepository. It adds, updates and
 * deletes a title, loads one title by id, loads all titles at once, and loads a page of the
 * invoice list. Each request has a matching holder and getter, and a new reply overwrites what the
 * holder held, so repeated calls leave only the latest one.
 */
package com.galnelix.app.domain.request;

import android.annotation.SuppressLint;

import com.kunminx.architecture.data.response.DataResult;
import com.kunminx.architecture.domain.message.MutableResult;
import com.kunminx.architecture.domain.request.Requester;
import com.galnelix.app.data.bean.InvoiceListBean;
import com.galnelix.app.data.bean.TitleAddRequestBean;
import com.galnelix.app.data.bean.TitleBean;
import com.galnelix.app.data.repository.InvoiceTitleRepository;

import java.util.List;

/**
 * Each subscribe callback sets the reply straight into its result field. Unlike the other requesters,
 * this class maps no errors itself.
 */
public class InvoiceRequester extends Requester {
    /**
     * 发票列表返回结果
     */
    public final MutableResult<DataResult<InvoiceListBean>> invoiceListResult = new MutableResult<>();
    /**
     * 非分页抬头列表返回结果
     */
    public final MutableResult<DataResult<List<TitleBean>>> titleListResult = new MutableResult<>();
    /**
     * 添加抬头返回结果
     */
    public final MutableResult<DataResult<String>> addTitleResult = new MutableResult<>();
    /**
     * 删除抬头返回结果
     */
    public final MutableResult<DataResult<String>> deleteTitleResult = new MutableResult<>();
    /**
     * 更新抬头返回结果
     */
    public final MutableResult<DataResult<String>> updateTitleResult = new MutableResult<>();

    /**
     * 抬头详情返回结果
     */
    public final MutableResult<DataResult<TitleBean>> titleDetailResult = new MutableResult<>();

    /**
     * CheckResult is suppressed because the value subscribe returns is dropped. No handle is kept, so
     * none of these requests can be cancelled from here.
     */
    @SuppressLint("CheckResult")
    public void requestAddTitle(TitleAddRequestBean requestBean) {
        // The add reply is set into addTitleResult for observers to read.
        InvoiceTitleRepository.getInstance().addTitle(requestBean).subscribe(addTitleResult::setValue);
    }

    /**
     * Takes the same request bean type as requestAddTitle; the reply is set into
     * updateTitleResult.
     */
    @SuppressLint("CheckResult")
    public void requestUpdateTitle(TitleAddRequestBean requestBean) {
        InvoiceTitleRepository.getInstance().updateTitle(requestBean).subscribe(updateTitleResult::setValue);
    }

    public MutableResult<DataResult<String>> getAddTitleResult() {
        return addTitleResult;
    }

    public MutableResult<DataResult<String>> getDeleteTitleResult() {
        return deleteTitleResult;
    }

    /**
     * Deletion is keyed by the numeric title id and reports its String reply through
     * deleteTitleResult.
     */
    @SuppressLint("CheckResult")
    public void deleteTitle(long id) {
        InvoiceTitleRepository.getInstance().deleteTitle(id).subscribe(deleteTitleResult::setValue);
    }

    public MutableResult<DataResult<String>> getUpdateTitleResult() {
        return updateTitleResult;
    }

    /**
     * The invoice list page comes from getTitlePage with the page number; each call replaces
     * invoiceListResult with that one page.
     */
    @SuppressLint("CheckResult")
    public void requestInvoiceList(int page) {
        InvoiceTitleRepository.getInstance().getTitlePage(page).subscribe(invoiceListResult::setValue);
    }

    public MutableResult<DataResult<InvoiceListBean>> getInvoiceListResult() {
        return invoiceListResult;
    }

    /**
     * Returns nothing despite its name: it starts the unpaged query and fills titleListResult,
     * which getTitleListResult exposes.
     */
    @SuppressLint("CheckResult")
    public void getTitleList() {
        InvoiceTitleRepository.getInstance().getAllTitles().subscribe(titleListResult::setValue);
    }

    /**
     * Loads one title by id into titleDetailResult; a later call for another id replaces it.
     */
    @SuppressLint("CheckResult")
    public void requestTitleDetail(long id) {
        InvoiceTitleRepository.getInstance().getTitle(id).subscribe(titleDetailResult::setValue);
    }

    public MutableResult<DataResult<TitleBean>> getTitleDetailResult() {
        return titleDetailResult;
    }

    public MutableResult<DataResult<List<TitleBean>>> getTitleListResult() {
        return titleListResult;
    }
}
