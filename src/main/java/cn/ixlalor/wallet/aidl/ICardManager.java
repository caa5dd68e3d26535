/*
 * Defines a Binder interface through which another process can read a card list, read or set a
 * default card, and ask whether a mode is on. Stub is the receiving side: onTransact matches each
 * incoming code to one of the four abstract methods and writes the result into the reply parcel.
 * Proxy is the calling side: it writes the interface token and arguments, sends them through the
 * remote binder, and reads back an exception header followed by the result. If transact returns
 * false, Proxy hands the call to a single process-wide fallback, which setDefaultImpl installs
 * once. Default is a no-op implementation that can serve as that fallback.
 */
package cn.ixlalor.wallet.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ICardManager extends IInterface {
    String getCardList() throws RemoteException;

    String getDefault() throws RemoteException;

    boolean isEnterMode() throws RemoteException;

    void setDefault(String str) throws RemoteException;

    public static abstract class Stub extends Binder implements ICardManager {
        /**
         * Both sides use this string as the interface token. Proxy writes it first and onTransact
         * checks it, so the two ends must agree on it exactly.
         */
        private static final String DESCRIPTOR = "cn.ixlalor.wallet.aidl.ICardManager";
        /**
         * These transaction codes are the wire contract and their order is not the declaration
         * order: setDefault is 2 and getDefault is 3. Both peers must use the same numbers, or
         * calls reach the wrong method.
         */
        static final int TRANSACTION_getCardList = 1;
        static final int TRANSACTION_getDefault = 3;
        static final int TRANSACTION_isEnterMode = 4;
        static final int TRANSACTION_setDefault = 2;

        /**
         * When the binder belongs to this process and holds an ICardManager under DESCRIPTOR, that
         * object is returned directly and no parceling happens. Any other binder is wrapped in a
         * Proxy. A null binder gives null.
         */
        public static ICardManager asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            if (queryLocalInterface == null || !(queryLocalInterface instanceof ICardManager)) {
                return new Proxy(iBinder);
            }
            return (ICardManager) queryLocalInterface;
        }

        /**
         * Registering the descriptor here is what lets queryLocalInterface in asInterface find
         * this object in the same process.
         */
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public IBinder asBinder() {
            return this;
        }

        /**
         * The reply always starts with writeNoException, before any result, because Proxy calls
         * readException before it reads a value.
         */
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            String str = DESCRIPTOR;
            // Code 1 (getCardList) is handled in the final else branch.
            if (i != 1) {
                if (i == 2) {
                    // enforceInterface rejects a parcel whose leading token is not DESCRIPTOR, so
                    // a mismatched caller never reaches setDefault.
                    parcel.enforceInterface(str);
                    setDefault(parcel.readString());
                    parcel2.writeNoException();
                    return true;
                } else if (i == 3) {
                    parcel.enforceInterface(str);
                    String defaultCard = getDefault();
                    parcel2.writeNoException();
                    parcel2.writeString(defaultCard);
                    return true;
                } else if (i == 4) {
                    parcel.enforceInterface(str);
                    boolean isEnterMode = isEnterMode();
                    parcel2.writeNoException();
                    // The boolean travels as an int: 1 for true, 0 for false. Proxy.isEnterMode
                    // treats any nonzero value as true.
                    parcel2.writeInt(isEnterMode ? 1 : 0);
                    return true;
                } else if (i != 1598968902) {
                    // Any code not handled above falls through to Binder's own handling.
                    return super.onTransact(i, parcel, parcel2, i2);
                } else {
                    parcel2.writeString(str);
                    return true;
                }
            } else {
                parcel.enforceInterface(str);
                String cardList = getCardList();
                parcel2.writeNoException();
                parcel2.writeString(cardList);
                return true;
            }
        }

        private static class Proxy implements ICardManager {
            /**
             * This field is static, so every Proxy in the process shares the same fallback. It is
             * written only by setDefaultImpl.
             */
            public static ICardManager sDefaultImpl;
            private IBinder mRemote;

            Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return Stub.DESCRIPTOR;
            }

            public String getCardList() throws RemoteException {
                // The request parcel and reply parcel are taken from the pool and recycled in
                // finally. That happens on every exit: a normal return, the fallback return, or an
                // exception.
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    String str = null;
                    // The fallback is used only when transact returns false and a default has been
                    // installed. Otherwise the exception header is read first, then the string,
                    // matching the order onTransact wrote them.
                    if (!this.mRemote.transact(1, obtain, obtain2, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getCardList();
                    }
                    obtain2.readException();
                    str = obtain2.readString();
                    return str;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            public void setDefault(String str) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    obtain.writeString(str);
                    // This condition is the reverse of the getter form. The reply is read when
                    // transact succeeded or when there is no fallback; only a failed transact with
                    // a fallback installed is delegated.
                    if (this.mRemote.transact(2, obtain, obtain2, 0) || Stub.getDefaultImpl() == null) {
                        obtain2.readException();
                    } else {
                        Stub.getDefaultImpl().setDefault(str);
                    }
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            public String getDefault() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    String str = null;
                    if (!this.mRemote.transact(3, obtain, obtain2, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getDefault();
                    }
                    obtain2.readException();
                    str = obtain2.readString();
                    return str;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            public boolean isEnterMode() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                boolean z = false;
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (!this.mRemote.transact(4, obtain, obtain2, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().isEnterMode();
                    }
                    obtain2.readException();
                    // For example, a reply int of 1 gives true and 0 gives false.
                    if (obtain2.readInt() != 0) {
                        z = true;
                    }
                    return z;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }

        /**
         * Only the first non-null implementation is kept. The call returns false for null or when
         * one is already set, and nothing here clears it again.
         */
        public static boolean setDefaultImpl(ICardManager iCardManager) {
            if (Proxy.sDefaultImpl != null || iCardManager == null) {
                return false;
            }
            Proxy.sDefaultImpl = iCardManager;
            return true;
        }

        public static ICardManager getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }
    }

    /**
     * Every method returns null or false, or does nothing. asBinder returns null, so this object
     * is only useful locally, for example as the argument to setDefaultImpl.
     */
    public static class Default implements ICardManager {
        public String getCardList() throws RemoteException {
            return null;
        }

        public IBinder asBinder() {
            return null;
        }

        public boolean isEnterMode() throws RemoteException {
            return false;
        }

        public void setDefault(String str) throws RemoteException {
        }

        public String getDefault() throws RemoteException {
            return null;
        }
    }
}
