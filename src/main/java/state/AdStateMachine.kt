package state

/** Made by WCommercialSDK.registerSDKCallBack, which calls nothing on it. */
class AdStateMachine
