#!/usr/bin/env bash
# Build step run by Maven (generate-sources): puts the AARs' classes on the class paths,
# links the app's and the AARs' resources with Debian's aapt into the resource apk that
# Robolectric reads, generates the libraries' R classes, and makes the stand-in server's
# certificate and the trust store that the tests' JVM uses.
set -euo pipefail
framework=$1
cd "$(dirname "$0")/.."
t=target
rm -rf $t/aar/x $t/generated-sources/aapt
mkdir -p $t/classes $t/test-classes $t/generated-sources/aapt $t/aar/x
res=(-S src/main/res)
pkgs=()
for scope in main test; do
  dest=$t/classes; [ $scope = test ] && dest=$t/test-classes
  for aar in $t/aar/$scope/*.aar; do
    [ -e "$aar" ] || continue
    x=$t/aar/x/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$x"
    for jar in "$x"/classes.jar "$x"/libs/*.jar; do
      [ -e "$jar" ] && unzip -qo "$jar" -d $dest
    done
    [ $scope = test ] && continue
    [ -d "$x/res" ] && res+=(-S "$x/res")
    if [ -s "$x/R.txt" ]; then
      pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml" | head -1)")
    fi
  done
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$framework" \
  "${res[@]}" --extra-packages "$extra" -F $t/res.ap_ -J $t/generated-sources/aapt
# R.java in src/main/java stays the app's R; aapt's own is not compiled.
rm -f $t/generated-sources/aapt/org/quararo/upfditmisapp/R.java

certs=$t/stub-certs
if [ ! -s $certs/truststore.p12 ]; then
  mkdir -p $certs
  san=$(awk '!/^#/ {for (i = 2; i <= NF; i++) printf "%sdns:%s", (n++ ? "," : ""), $i}' stubs/server/hosts)
  keytool -genkeypair -alias stub -keyalg RSA -keysize 2048 -validity 3650 -dname CN=stub-server \
    -ext "SAN=$san" -keystore $certs/server.p12 -storetype PKCS12 -storepass changeit >/dev/null 2>&1
  keytool -exportcert -alias stub -keystore $certs/server.p12 -storepass changeit -file $certs/stub.cer >/dev/null 2>&1
  keytool -importcert -noprompt -alias stub -file $certs/stub.cer -keystore $certs/truststore.p12 \
    -storetype PKCS12 -storepass changeit >/dev/null 2>&1
fi
