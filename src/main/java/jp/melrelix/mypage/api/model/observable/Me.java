/*
 * Holds the user's profile, cars, dealer shops and maintenance reservation data, shared through
 * ObservableModel.Publisher under the Me class key. The static observe, blockingObserve and
 * hasValue methods delegate to that shared subject, which is filled from stored JSON on first
 * access. Instance methods look up a car or shop and classify the user by how many cars report
 * non-foundation, combined with the login state from ApiServiceManager.
 */
package jp.melrelix.mypage.api.model.observable;

import java.util.ArrayList;
import java.util.List;

import jp.melrelix.mypage.api.ApiServiceManager;
import jp.melrelix.mypage.api.code.Gender;
import jp.melrelix.mypage.api.code.Prefecture;
import jp.melrelix.mypage.api.model.Car;
import jp.melrelix.mypage.api.model.Maintenance;
import jp.melrelix.mypage.api.model.Shop;

import org.threeten.bp.LocalDate;

import rx.Observable;

public class Me implements ObservableModel {

    /**
     * ユーザ
     */
    public Member member;

    /**
     * 車リスト
     */
    public List<Car> cars = new ArrayList<>();

    /**
     * ディーラ
     */
    public List<Shop> shops = new ArrayList<>();

    /**
     * メンテナンス予約が可能な点検一覧の受領状態（未受領時は -1）
     */
    public int gotMaintenance = -1;

    /**
     * メンテナンス予約可能な点検一覧
     */
    public List<Maintenance> listMaintenance;

    /**
     * メンテナンス予約ページ情報
     */
    public String maintenancePageInfo;

    /**
     * 受領済みの車IDリスト
     */
    public List<String> gotCarIds;

    /**
     * 無効なユーザ情報である場合に true
     */
    public boolean incorrect;

    /**
     * Gives a non-null but blank member and the empty car and shop lists from the field
     * initializers; nothing is stored or published.
     */
    public static Me empty() {
        Me me = new Me();
        me.member = new Me.Member();
        return me;
    }

    public static Observable<Me> observe() {
        return ObservableModel.Publisher.observe(Me.class);
    }

    /**
     * Throws IllegalStateException when no value has been published and no stored JSON parses into
     * Me.
     */
    public static Me blockingObserve() {
        return ObservableModel.Publisher.blockingObserve(Me.class);
    }

    public static boolean hasValue() {
        return ObservableModel.Publisher.hasValue(Me.class);
    }

    /**
     * Filters synchronously; singleOrDefault returns null when no car matches and throws if two or
     * more cars share the ID.
     */
    public Car findMyCar(int carId) {
        return Observable.from(cars).filter(car -> {
            return car.carId == carId;
        }).toBlocking().singleOrDefault(null);
    }

    /**
     * Same lookup by shop code, with the same null result on no match and exception on duplicates.
     */
    public Shop findMyShop(String shopCode) {
        return Observable.from(shops).filter(shop -> {
            return shop.shopCode.equals(shopCode);
        }).toBlocking().singleOrDefault(null);
    }

    /**
     * ログイン中で、ユーザーのもつ車すべてが {@code isNonFoundation()} ならnon-foundation
     *
     * @return ログイン中かつ非foundationの車のみ保有している場合に true
     */
    public boolean isNonFoundation() {
        boolean nonFoundationWithoutLoginCheck = isNonFoundationWithoutLoginCheck();
        return ApiServiceManager.isLogin() && nonFoundationWithoutLoginCheck;
    }

    public boolean isNonFoundationWithoutLoginCheck() {
        int count = cars.size();
        int countNonFoundation = 0;
        for (Car car : cars) {
            if (car.isNonFoundation()) {
                countNonFoundation++;
            }
        }
        // An empty list gives false, since 0 < 0 fails; with 3 cars, 3 non-foundation gives true
        // and 2 gives false.
        return 0 < count && countNonFoundation == count;
    }

    /**
     * 非Foundationの車を1台でも含んでいるか
     *
     * @return ログイン中かつ非foundationの車を1台でも含む場合に true
     */
    public boolean isIncludeNonFoundation() {
        int countNonFoundation = 0;
        for (Car car : cars) {
            if (car.isNonFoundation()) {
                countNonFoundation++;
            }
        }
        // One non-foundation car is enough, e.g. 1 of 3 gives true when logged in.
        return ApiServiceManager.isLogin() && 0 < countNonFoundation;
    }

    /**
     * Builds a new list on each call, in the order of cars.
     */
    public List<Car> nonFoundationCars() {
        ArrayList<Car> carList = new ArrayList<>();
        for (Car car : cars) {
            if (car.isNonFoundation()) {
                carList.add(car);
            }
        }
        return carList;
    }

    /**
     * 表示仕様用。
     * 未ログインならnonfoundation相当 または 車がひとつも登録されていない場合はnon-foundation相当という考え方
     *
     * @return non-foundation状態は true
     */
    public boolean isNonFoundationConsidering() {
        // Short-circuits left to right: logged out counts as non-foundation, then a logged-in user
        // with no cars, which the all-cars check alone reports as false.
        return !ApiServiceManager.isLogin() || cars.size() == 0 || isNonFoundationWithoutLoginCheck();
    }

    public static class Member {
        public int memberId;
        public String lastName;
        public String firstName;
        public String nickname;
        public String mailAddress;
        public String password;
        public LocalDate birthday;
        public String contactTel;
        public Prefecture prefecture;
        public Gender gender;
        public String integrationCustomerId;
        public int subaruId;
        public boolean hasRegisteredMypage;
        public boolean isHaveRegisteredVehicle;
        public String telematicsContractId;
    }

}
