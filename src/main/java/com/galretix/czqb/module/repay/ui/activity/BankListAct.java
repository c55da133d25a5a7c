/*
 * Lists the bank types returned by the server and hands the chosen one back to the caller.
 * onCreate requests the list, and the reply stores it and attaches a BankAdapter before installing
 * the item listener. A tap puts the item's value under the extra name and sets result code 654,
 * which JdPayAct.onActivityResult matches. The activity then finishes.
 */
package com.galretix.czqb.module.repay.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.galretix.czqb.R;
import com.galretix.czqb.common.Constant;
import com.galretix.czqb.common.ui.BaseActivity;
import com.galretix.czqb.module.mine.dataModel.recive.DicRec;
import com.galretix.czqb.module.mine.dataModel.recive.KeyValueRec;
import com.galretix.czqb.network.api.MineService;
import com.jalvorix.wireless.network.entity.HttpResult;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.ApiCallback;
import unnamed.ServiceFactory;

public class BankListAct extends BaseActivity {

    private ListView listView;
    private List<KeyValueRec> bankList;
    /**
     * Guards on bankList because this listener object exists before the list loads; position
     * indexes the same list the adapter shows.
     */
    AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if (bankList != null) {
                Intent intent = new Intent();
                intent.putExtra("name", bankList.get(position).getValue());
                // The caller tests for exactly this result code, so changing it means changing the
                // check in JdPayAct as well.
                setResult(654, intent);
                finish();
            }
        }
    };


    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_list);
        listView = (ListView) findViewById(R.id.lv_bank);

        loadBankList();
    }

    private void loadBankList() {
        Call<HttpResult<DicRec>> call = ServiceFactory.create(MineService.class).getBankList(Constant.BANK_LIST_TYPE);
        call.enqueue(new ApiCallback<HttpResult<DicRec>>() {
            @Override public void onSuccess(Call<HttpResult<DicRec>> call,
                    Response<HttpResult<DicRec>> response) {
                // Body and data are dereferenced without a check; the adapter receives this same
                // list object.
                bankList = response.body().getData().getBankTypeList();
                listView.setAdapter(new BankAdapter(bankList));
                listView.setOnItemClickListener(itemClickListener);
            }
        });
    }

    /**
     * Holds the row's name view in the row's tag so recycled rows skip findViewById.
     */
    class ViewHolder {
        TextView nameView;
    }

    private class BankAdapter extends BaseAdapter {
        private final List<KeyValueRec> banks;
        private TextView unusedView;

        public BankAdapter(List<KeyValueRec> banks) {
            this.banks = banks;
        }

        @Override public int getCount() {
            // A null list counts as empty, so the ListView shows no rows.
            return banks == null ? 0 : banks.size();
        }

        @Override public Object getItem(int position) {
            return banks.get(position);
        }

        @Override public long getItemId(int position) {
            return position;
        }

        /**
         * Inflates a row only when none is offered for reuse. Either way the name text is set
         * again, because a recycled row still shows its previous bank.
         */
        @Override public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = View.inflate(parent.getContext(), R.layout.bank_list_item, null);
                holder = new ViewHolder();
                holder.nameView = ((TextView) convertView.findViewById(R.id.tv_bank_name));
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.nameView.setText(banks.get(position).getValue());
            return convertView;
        }
    }
}
