/*
 * Stand-in for the EasyHttp library (com.github.getActivity:EasyHttp), which the registry does
 * not serve: lets a request description choose how its parameters are sent.
 */
package com.hjq.http.config;

import com.hjq.http.model.BodyType;

public interface IRequestType {
    BodyType getBodyType();
}
