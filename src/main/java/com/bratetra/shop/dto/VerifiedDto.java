/*
 * Holds a face-verification result as public fields with getters and setters, and the nested
 * ResultDTO carries the per-transaction part. Every value is a String, so callers parse any
 * number, time or flag themselves.
 */
package com.bratetra.shop.dto;

/**
 * 人脸核身验证结果
 */
public class VerifiedDto {

    public String sign; // 请求生成的签名。

    /**
     * ResultDTO is an inner, non-static class, so an instance can only be created through an
     * enclosing VerifiedDto, as in outer.new ResultDTO().
     */
    public ResultDTO result; //人脸识别结果。
    /**
     * This field is separate from ResultDTO.transactionTime; setting one does not change the
     * other.
     */
    public String transactionTime; //时间戳
    public String clientSign;

    public String nonce;
    public String wbappid;
    /**
     * This field is separate from ResultDTO.bizSeqNo; each holds whatever value was set on it.
     */
    public String bizSeqNo; // 业务流水号。

    public String getBizSeqNo() {
        return bizSeqNo;
    }

    public void setBizSeqNo(String bizSeqNo) {
        this.bizSeqNo = bizSeqNo;
    }

    public ResultDTO getResult() {
        return result;
    }

    public void setResult(ResultDTO result) {
        this.result = result;
    }

    public String getTransactionTime() {
        return transactionTime;
    }

    public void setTransactionTime(String transactionTime) {
        this.transactionTime = transactionTime;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getClientSign() {
        return clientSign;
    }

    public void setClientSign(String clientSign) {
        this.clientSign = clientSign;
    }

    public String getNonce() {
        return nonce;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }

    public String getWbappid() {
        return wbappid;
    }

    public void setWbappid(String wbappid) {
        this.wbappid = wbappid;
    }

    /**
     * faceLicense and userId are declared below the accessors, but they are ordinary public fields
     * like the ones above.
     */
    public String faceLicense;

    public String getFaceLicense() {
        return faceLicense;
    }

    public void setFaceLicense(String faceLicense) {
        this.faceLicense = faceLicense;
    }

    public String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public class ResultDTO {

        public String bizSeqNo;
        public String transactionTime;
        public String orderNo;
        public String faceId;
        /**
         * success is text, not a boolean, so callers compare its string value.
         */
        public String success;

        public String getBizSeqNo() {
            return bizSeqNo;
        }

        public void setBizSeqNo(String bizSeqNo) {
            this.bizSeqNo = bizSeqNo;
        }

        public String getTransactionTime() {
            return transactionTime;
        }

        public void setTransactionTime(String transactionTime) {
            this.transactionTime = transactionTime;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getFaceId() {
            return faceId;
        }

        public void setFaceId(String faceId) {
            this.faceId = faceId;
        }

        public String getSuccess() {
            return success;
        }

        public void setSuccess(String success) {
            this.success = success;
        }
    }
}
