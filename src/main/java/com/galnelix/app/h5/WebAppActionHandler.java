/*
 * Three callbacks; implementers must supply two, while sendProduct defaults to doing nothing.
 */
package com.galnelix.app.h5;

import org.jetbrains.annotations.Nullable;

public interface WebAppActionHandler {

    default void sendProduct(boolean isQuery){

    }

    void getAppNaviteLocal();

    void nativeMessage(@Nullable String message);

}
