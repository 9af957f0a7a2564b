#!/usr/bin/env bash
# Android steps Maven has no plugin for (run in generate-sources by pom.xml):
#  1. unpacks the AARs Maven resolved: classes onto target/classes (test-only AARs onto
#     target/test-aar-classes), resources into target/android/res with the rewrites Debian's
#     aapt 1 needs;
#  2. makes R.java and the resources APK that Robolectric reads, with aapt against
#     /usr/share/android-framework-res/framework-res.apk, plus an R for each library package;
#  3. makes the stand-in server's TLS keystore, the trust store and the hosts file for the tests.
set -euo pipefail
base=$1
out=$2
framework=$3
app=cn.priletra.huwo
work=$out/android
gen=$out/generated-sources/r

unpack() { # aar, classes dir
  local aar=$1 dest=$2 name dir
  name=$(basename "$aar" .aar)
  dir=$work/aar/$name
  mkdir -p "$dir"
  unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] || continue
    unzip -qo "$jar" -d "$dest" -x 'META-INF/*' 'module-info.class' 2>/dev/null || [ $? -eq 11 ]
    if unzip -p "$jar" | grep -ca 'android/support/' >/dev/null; then
      unzip -Z1 "$jar" '*.class' | sed "s|^|$dest/|" | xargs python3 "$base/android/support_to_androidx.py"
    fi
  done
}

main=$(tr ':' '\n' < "$out/aar-main.txt" | grep . || true)
tests=$(tr ':' '\n' < "$out/aar-test.txt" | grep . | grep -vxF -f <(echo "$main") || true)
if [ "$(cat "$work/stamp" 2>/dev/null)" != "$main$tests" ]; then
  rm -rf "$work" "$out/test-aar-classes"
  mkdir -p "$work/aar" "$work/res" "$out/classes" "$out/test-aar-classes"
  for aar in $main; do unpack "$aar" "$out/classes"; done
  for aar in $tests; do unpack "$aar" "$out/test-aar-classes"; done
  # library resources in Maven's order, rewritten for aapt 1 and API 29
  for aar in $main; do
    name=$(basename "$aar" .aar)
    [ -d "$work/aar/$name/res" ] || continue
    cp -r "$work/aar/$name/res" "$work/res/$name"
    find "$work/res/$name" -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])' -exec rm -rf {} +
    find "$work/res/$name" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]+)"( */>|></id>)#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[A-Za-z_]+") format="[^"]*"#\1#g' \
      -e 's#<attr format="[^"]*" (name="android:[A-Za-z_]+")#<attr \1#g' \
      -e 's#<dimen name="([^"]+)">(-?[0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' {} +
    find "$work/res/$name" -name '*.xml' -not -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    sed -n 's/.*package="\([^"]*\)".*/\1/p' "$work/aar/$name/AndroidManifest.xml" | head -1 >> "$work/packages"
  done
  echo "$main$tests" > "$work/stamp"
fi

# R.java and the resources APK
rm -rf "$gen"
mkdir -p "$gen"
resdirs=()
for aar in $main; do
  name=$(basename "$aar" .aar)
  [ -d "$work/res/$name" ] && resdirs+=(-S "$work/res/$name")
done
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${resdirs[@]}" \
  -I "$framework" -J "$gen" -F "$out/resources.ap_"
r=$gen/${app//.//}/R.java
sed -i 's/public static final class/public static class/' "$r"
kinds=$(sed -n 's/.*public static class \([a-z]*\) {.*/\1/p' "$r")
for pkg in $(sort -u "$work/packages" | grep -vx "$app"); do
  dir=$gen/${pkg//.//}
  mkdir -p "$dir"
  {
    echo "package $pkg;"
    echo "public final class R {"
    for k in $kinds; do echo "    public static final class $k extends $app.R.$k {}"; done
    echo "}"
  } > "$dir/R.java"
done

# the stand-in server's certificate, a trust store holding it, and the hosts file
tls=$out/standin
if [ ! -f "$tls/trust.p12" ]; then
  mkdir -p "$tls"
  hosts=api.example,app.example,files.example,api.host.example,cdn.example,service.example
  keytool -genkeypair -keyalg RSA -alias standin -dname CN=app.example \
    -ext "SAN=$(echo "dns:$hosts" | sed 's/,/,dns:/g')" -validity 3650 -storetype PKCS12 \
    -keystore "$tls/server.p12" -storepass changeit -keypass changeit >/dev/null 2>&1
  keytool -exportcert -alias standin -keystore "$tls/server.p12" -storepass changeit \
    -file "$tls/server.cer" >/dev/null 2>&1
  keytool -importcert -noprompt -alias standin -file "$tls/server.cer" -storetype PKCS12 \
    -keystore "$tls/trust.p12" -storepass changeit >/dev/null 2>&1
  echo "127.0.0.1 localhost ${hosts//,/ }" > "$tls/hosts"
fi
