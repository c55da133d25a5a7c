function alipay_wap(repayId, payExtra) {
    var order = 'repayId=' + encodeURIComponent(repayId) + (payExtra ? '&' + payExtra : '');
    window.location.href = 'alipays://platformapi/startapp?appId=20000125&orderSuffix=' + encodeURIComponent(order);
}
