/*
 * Runs services built by ServiceFactory against the test server and checks what reaches
 * ApiCallback. The version record set in server.db arrives in onSuccess; the fee table has four
 * lists that line up with its terms; a refused call arrives in onFailure as an ApiException
 * carrying the server's code and message; and a path given to doRepays reaches the configured
 * server. Asynchronous calls are awaited by polling a one-element array that the callback fills.
 */
package com.galretix.czqb.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.galretix.czqb.module.home.dataModel.LoanRecTwo;
import com.galretix.czqb.module.home.dataModel.VersionRec;
import com.galretix.czqb.module.repay.dataModel.rec.RtnBean;
import com.galretix.czqb.module.repay.dataModel.rec.SignRec;
import com.galretix.czqb.module.repay.dataModel.sub.SignSub;
import com.galretix.czqb.network.api.LoanService;
import com.galretix.czqb.network.api.RepayService;
import com.jalvorix.wireless.network.entity.HttpResult;
import com.jalvorix.wireless.network.exception.ApiException;

import org.junit.Test;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;
import testing.AppTestBase;
import unnamed.ApiCallback;
import unnamed.ServiceFactory;

/**
 * The network layer against the backend stand-in: ServiceFactory, the services and ApiCallback.
 */
public class NetworkLayerTest extends AppTestBase {

    @Test
    public void versionHeldByServerReachesOnSuccess() throws Exception {
        server.db.versionCode = 9;
        server.db.versionName = "2.0.0";
        server.db.remark = "修复已知问题";
        server.db.forceUpdate = "1";
        // The anonymous callback cannot assign a local, so it writes into this one-element array.
        final VersionRec[] got = new VersionRec[1];
        ServiceFactory.create(LoanService.class).getVersionName().enqueue(new ApiCallback<HttpResult<VersionRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<VersionRec>> call, Response<HttpResult<VersionRec>> response) {
                got[0] = response.body().getData();
            }
        });
        await(() -> got[0] != null);
        assertEquals(9, got[0].getVersionCode());
        assertEquals("2.0.0", got[0].getVersionName());
        assertEquals("修复已知问题", got[0].getRemark());
        assertEquals("1", got[0].getForceUpdate());
        // The update URL is the server base URL followed by app/czqb.apk.
        assertEquals(server.baseUrl() + "app/czqb.apk", got[0].getUpdateUrl());
    }

    @Test
    public void feeTableFollowsAmountAndTerm() throws Exception {
        loggedIn("13800000001");
        LoanService loans = ServiceFactory.create(LoanService.class);
        // Fee tables for 1000 and for 500 are fetched, so the fees can be compared by amount.
        LoanRecTwo table = loans.getLoanRec("1000").execute().body().getData();
        LoanRecTwo half = loans.getLoanRec("500").execute().body().getData();
        // Days, fees, real amounts, service fees and repay totals are parallel lists, one entry
        // per term.
        int terms = table.getDays().size();
        assertTrue(terms > 1);
        for (List<String> list : new List[]{table.getFees(), table.getRealAmounts(), table.getServiceFees(), table.getShouldRepays()}) {
            assertEquals(terms, list.size());
        }
        for (int i = 0; i < terms; i++) {
            double days = Double.parseDouble(table.getDays().get(i));
            double fee = Double.parseDouble(table.getFees().get(i));
            double service = Double.parseDouble(table.getServiceFees().get(i));
            // For each term, the amount due is 1000 plus the fee, and the amount paid out is 1000
            // minus the service fee.
            assertEquals(1000 + fee, Double.parseDouble(table.getShouldRepays().get(i)), 0.001);
            assertEquals(1000 - service, Double.parseDouble(table.getRealAmounts().get(i)), 0.001);
            // fees grow with the term and with the amount
            assertEquals(Double.parseDouble(table.getFees().get(0)) / Double.parseDouble(table.getDays().get(0)), fee / days, 0.001);
            // Halving the amount halves the fee; for example, a 30.00 fee at 1000 must be 15.00 at
            // 500.
            assertEquals(fee / 2, Double.parseDouble(half.getFees().get(i)), 0.001);
            assertNotEquals(table.getShouldRepays().get(i), half.getShouldRepays().get(i));
        }
    }

    @Test
    public void refusedCallReachesOnFailureWithServerMessage() throws Exception {
        // The user has no borrow, so the sign request is refused.
        String userId = loggedIn("13800000002").getUserId();
        final Throwable[] got = new Throwable[1];
        ServiceFactory.create(RepayService.class)
                .doSign(new SignSub(userId, "招商银行", "6225880000000001", "13800000002", "王小明", "4040", "110105199003071234"))
                .enqueue(new ApiCallback<HttpResult<SignRec>>() {
                    @Override
                    public void onFailure(Call<HttpResult<SignRec>> call, Throwable t) {
                        got[0] = t;
                    }
                });
        await(() -> got[0] != null);
        // The Throwable passed to onFailure is an ApiException that holds the server's HttpResult:
        // code 400 and the server's message.
        HttpResult result = ((ApiException) got[0]).getResult();
        assertEquals(400, result.getCode());
        assertEquals("借款不存在", result.getMsg());
    }

    @Test
    public void activeRepayAddressReachesTheConfiguredServer() throws Exception {
        // the address ActiveRepayAct calls, as written there
        RtnBean answer = ServiceFactory.create(RepayService.class).doRepays("/pay/jd/repay.htm", "4041").execute().body();
        // No repay record exists for "4041", so the answer is "false" with the server's message
        // and echoes the repay id.
        assertEquals("false", answer.getState());
        assertEquals("还款记录不存在", answer.getMsg());
        assertEquals("4041", answer.getRepayId());
        // The server logs host, port and path; the path is logged without its leading slash.
        assertTrue(server.requests.contains("127.0.0.1:" + server.port() + " pay/jd/repay.htm"));
    }
}
