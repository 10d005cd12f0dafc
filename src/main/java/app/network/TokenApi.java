/*
 * Retrofit interface for two POST requests whose full target URL is passed on each call. Each
 * request body is a string map, and the Continuation parameter makes each method a Kotlin suspend
 * call that yields its bean.
 */
package app.network;

import com.ft.jpmc.bean.TokenConfirmsBean;
import com.ft.jpmc.bean.TokenRequesBean;

import java.util.Map;

import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface TokenApi {

    //  请求令牌
    @POST
    Object requestToken(@Url String url, @Body Map<String,String> body,Continuation<? super TokenRequesBean> continuation);

    @POST
    Object confirmToken(@Url String url,@Body Map<String,String> body,Continuation<? super TokenConfirmsBean> continuation);

}
