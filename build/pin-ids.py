# Regenerates res/values/public.xml and res/values/ids.xml: pins every resource of R.java that res/ or
# the linked libraries hold to its R.java id. Run after a build (it reads target/res.ap_): python3 build/pin-ids.py
import re, os, glob, sys
top = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
root = top + '/src/main'
rj = open(root + '/java/org/quararo/upfditmisapp/R.java').read()
R = {}
for m in re.finditer(r'class (\w+) \{(.*?)private \1\(\)', rj, re.S):
    R[m.group(1)] = dict((n, int(v)) for n, v in re.findall(r'int (\w+) = (\d+);', m.group(2)))
res = root + '/res'
have = set(); ids = set()
for d in os.listdir(res):
    t = d.split('-')[0]
    for f in glob.glob(res + '/' + d + '/*'):
        txt = open(f, errors='ignore').read() if f.endswith('.xml') else ''
        ids.update(re.findall(r'@\+id/(\w+)', txt))
        if t == 'values':
            for tag, name in re.findall(r'<(string-array|integer-array|array|string|color|dimen|style)\s+name="([^"]+)"', txt):
                have.add(({'string-array': 'array', 'integer-array': 'array'}.get(tag, tag), name))
        else:
            have.add((t, os.path.basename(f).split('.')[0]))
have.update(('id', i) for i in ids)
import subprocess
for line in subprocess.run(['aapt', 'dump', 'resources', top + '/target/res.ap_'], capture_output=True, text=True).stdout.splitlines():
    m = re.search(r'spec resource 0x\w+ org.quararo.upfditmisapp:(\w+)/(\S+?):', line)
    if m and m.group(1) != 'attr' and m.group(2).replace('.', '_') in R.get(m.group(1), {}):
        have.add((m.group(1), m.group(2)))
out = ['<?xml version="1.0" encoding="utf-8"?>', '<!-- Pins each resource that res/ holds to its id in R.java (generated from both). -->', '<resources>']
missing = []
for t, name in sorted(have):
    if t == 'public': continue
    key = name.replace('.', '_')
    if key in R.get(t, {}):
        out.append('    <public type="%s" name="%s" id="0x%08x"/>' % (t, name, R[t][key]))
    else:
        missing.append((t, name))
out.append('</resources>')
open(res + '/values/public.xml', 'w').write('\n'.join(out) + '\n')
pinned_ids = sorted(n for t, n in have if t == 'id' and n in R['id'])
open(res + '/values/ids.xml', 'w').write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' + ''.join('    <item type="id" name="%s"/>\n' % i for i in pinned_ids) + '</resources>\n')
print('not in R.java:', missing)
