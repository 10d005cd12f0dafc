package app.token;

import androidx.lifecycle.LiveData;

import app.core.model.local.entity.Token;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.List;

/**
 * Data access for the `token` table. Methods taking a Continuation are suspending: they return
 * either the coroutine-suspended marker or their result. The find methods block on the caller's
 * thread.
 */
public interface TokenDao {

    public LiveData<List<Token>> getAllTokens();

    /**
     * Returns the first matching row, or null when none matches.
     */
    public Token findByTokenName(String name);

    public Token findById(long id);

    public Token findByTokenSn(String sn);

     Object deleteByTokenSn(String sn, Continuation<? super Unit> $completion);

     Object insertToken(Token token, Continuation<? super Unit> $completion);

     Object updateToken(Token token, Continuation<? super Unit> $completion);

     Object updateTokenName(String tokenSn, String tokenName,Continuation<? super Unit> $completion);

     Object updateIndexPosition(long id, int indexPosition,Continuation<? super Unit> $completion);
}
