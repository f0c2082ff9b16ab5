/*
 * Declares one Retrofit call that sends five case query values as a form-encoded POST to the
 * relative path cases-details.php and converts the reply into a model.
 */
package com.privafen.emat.App;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface myapi {
    @FormUrlEncoded
    @POST("cases-details.php")
    Call<model> adddata(
                         @Field("courtcomplex") String courtcomplex,
                         @Field("casetype") String casetype,
                         @Field("year") String year,
                         @Field("casenumber") String casenumber,
                         @Field("partyname") String partyname
    );
}
