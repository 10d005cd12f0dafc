/*
 * Declares the data operations on token rows. Reads return results directly or as LiveData. Writes
 * take a Kotlin Continuation and return an Object, following the calling shape of Kotlin suspend
 * functions.
 */
package app.token;

import androidx.lifecycle.LiveData;

import com.ft.ipmc.room.entity.TokenEntity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.List;

public interface TokenDao {

    public LiveData<List<TokenEntity>> getAllTokens();

    public TokenEntity findByTokenName(String name);

    public TokenEntity findById(long id);

    public TokenEntity findByTokenSn(String sn);

     /**
      * Returns either Unit or the coroutine-suspended marker; in the suspended case the caller
      * resumes through the Continuation.
      */
     Object deleteByTokenSn(String sn, Continuation<? super Unit> $completion);

     Object insertToken(TokenEntity token, Continuation<? super Unit> $completion);

     Object updateToken(TokenEntity token, Continuation<? super Unit> $completion);

     Object updateTokenName(String tokenSn, String tokenName,Continuation<? super Unit> $completion);

     Object updateIndexPosition(long id, int indexPosition,Continuation<? super Unit> $completion);
}
