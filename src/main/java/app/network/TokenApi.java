package app.network;

import com.ft.jpmc.bean.TokenConfirmsBean;
import com.ft.jpmc.bean.TokenRequesBean;

import java.util.Map;

import f.l.c_2;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface TokenApi {

    //  请求令牌
    @POST
    Object requestToken(@Url String url, @Body Map<String,String> body,c_2<? super TokenRequesBean> continuation);

    @POST
    Object confirmToken(@Url String url,@Body Map<String,String> body,c_2<? super TokenConfirmsBean> continuation);

}
