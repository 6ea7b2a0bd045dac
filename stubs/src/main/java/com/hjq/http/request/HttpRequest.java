/*
 * Stand-in for the EasyHttp library (com.github.getActivity:EasyHttp), which the registry does
 * not serve: the base type of a request, as seen by IRequestHandler. (Request building is not
 * part of this stand-in yet.)
 */
package com.hjq.http.request;

public abstract class HttpRequest<T extends HttpRequest<?>> {
}
